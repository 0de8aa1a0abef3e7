// Stand-in for the app's backend server: the replies of cultural activities, collection, comments, sign-up and seats.
package standin;

class ActivityRoutes {
    static void register(StandInServer server) {
    }
}
