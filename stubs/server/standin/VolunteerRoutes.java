// Stand-in for the app's backend server: the replies of volunteers.
package standin;

class VolunteerRoutes {
    static void register(StandInServer server) {
    }
}
