// Stand-in for the app's backend server: the replies of courses and the resource platform.
package standin;

class CourseRoutes {
    static void register(StandInServer server) {
    }
}
