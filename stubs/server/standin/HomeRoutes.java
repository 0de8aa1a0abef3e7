// Stand-in for the app's backend server: the replies of the home page, search and news.
package standin;

class HomeRoutes {
    static void register(StandInServer server) {
    }
}
