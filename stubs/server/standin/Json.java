// Stand-in for the app's backend server: the small JSON helpers (and activity status names) the route files share.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class Json {
    /** The array under a top-level key of the data, created when absent. */
    static JSONArray list(JSONObject data, String key) {
        JSONArray a = data.getJSONArray(key);
        if (a == null) data.put(key, a = new JSONArray());
        return a;
    }

    /** The same array, as the objects it holds. */
    @SuppressWarnings("unchecked")
    static List<JSONObject> objects(JSONObject data, String key) {
        return (List<JSONObject>) (List<?>) list(data, key);
    }

    /** The objects under key that pass the test. */
    static List<JSONObject> where(JSONObject data, String key, Predicate<JSONObject> test) {
        return where(list(data, key), test);
    }

    /** The objects of rows that pass the test. */
    static List<JSONObject> where(List<?> rows, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : rows) if (test.test((JSONObject) o)) out.add((JSONObject) o);
        return out;
    }

    /** The first object under key whose field is value, or null. */
    static JSONObject find(JSONObject data, String key, String field, String value) {
        return find(list(data, key), field, value);
    }

    /** The first object of the array (null: none) whose field is value (null: none), or null. */
    static JSONObject find(JSONArray array, String field, String value) {
        if (array != null && value != null)
            for (Object o : array)
                if (value.equals(((JSONObject) o).getString(field))) return (JSONObject) o;
        return null;
    }

    /** The user of the id, or null. */
    static JSONObject user(JSONObject data, String userId) {
        return find(data, "users", "userId", userId);
    }

    /** The test: the object's userId is the id. */
    static Predicate<JSONObject> byUser(String userId) {
        return x -> x.getString("userId").equals(userId);
    }

    /** The test: the object's userId is the request's. */
    static Predicate<JSONObject> byUser(Map<String, String> p) {
        return byUser(p.get("userId"));
    }

    /** An object with the keys in order: obj(key1, value1, key2, value2, ...). */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** Activity status codes, each followed by its name. */
    static final String[] STATUS = {"3", "报名中", "4", "筹办中", "7", "举办中", "8", "已结束"};

    /** The name of the activity's status, or "". */
    static String status(JSONObject activity) {
        for (int i = 0; i < STATUS.length; i += 2)
            if (STATUS[i].equals(activity.getString("status"))) return STATUS[i + 1];
        return "";
    }

    /** {sucflag, msg} */
    static JSONObject reply(boolean sucflag, String msg) {
        return obj("sucflag", sucflag, "msg", msg);
    }

    /** The keys' values, in this order. */
    static JSONObject pick(Map<String, ?> from, String... keys) {
        JSONObject to = new JSONObject(true);
        for (String key : keys) to.put(key, from.get(key));
        return to;
    }

    /** Page n of the rows (from 1; 0 or less is the first). */
    static <T> List<T> page(List<T> rows, int n, int size) {
        n = Math.max(1, n);
        return rows.subList(Math.min(rows.size(), (n - 1) * size), Math.min(rows.size(), n * size));
    }

    /** The number of pages of count rows (none: 0). */
    static int pages(int count, int size) {
        return (count + size - 1) / size;
    }

    /** s as a number, or otherwise when it is not one. */
    static int num(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** s as a number when it is all digits, else 0. */
    static int number(String s) {
        return s != null && s.matches("\\d+") ? Integer.parseInt(s) : 0;
    }

    /** s is null or "". */
    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** The rows, newest createTime first; of the same time, the one added later first. */
    static List<JSONObject> newestFirst(List<?> rows) {
        List<JSONObject> sorted = new ArrayList<>();
        for (Object o : rows) sorted.add(0, (JSONObject) o);
        sorted.sort((x, y) -> Long.compare(time(y.get("createTime")), time(x.get("createTime"))));
        return sorted;
    }

    /** Milliseconds of a time kept as a number or as "yyyy-MM-dd HH:mm" (0 when neither). */
    static long time(Object value) {
        if (value instanceof Number) return ((Number) value).longValue();
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(String.valueOf(value)).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
