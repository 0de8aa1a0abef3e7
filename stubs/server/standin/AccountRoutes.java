// Stand-in for the app's backend server: the replies of login, registration, passwords and the user's profile.
package standin;

class AccountRoutes {
    static void register(StandInServer server) {
    }
}
