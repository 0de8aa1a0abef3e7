// Stand-in for the app's backend server: the replies of organizations, venues and booking, the near map.
package standin;

class OrgRoutes {
    static void register(StandInServer server) {
    }
}
