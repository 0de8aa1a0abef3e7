// Stand-in for the app's backend server: the replies of the MY tab's pages.
package standin;

class MyRoutes {
    static void register(StandInServer server) {
    }
}
