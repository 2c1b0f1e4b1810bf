package campus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * PersonalAffairsApi's office directory: the school's departments (nested by "parent") and the
 * people in them. A department goes to the app as "1-" + its id, a person as "2-" + the user id,
 * each with "sum": the number of people in a department and everything under it (0 for a person).
 * The caller lookup finds whose phone a number is.
 */
public class ContactsRoutes extends Routes {
    static final String[] PHONES = {"mobiletel", "cornet", "unittel", "unittel__fj", "housetel", "othertel"};

    public ContactsRoutes(Store store) {
        super(store);
        store.load("contacts.json");
    }

    @Override
    public void register(CampusServer server) {
        server.route("zftal-mobile/contacts/contactsHttp_getFirstDepInfo.html", this::firstDepInfo);
        server.route("zftal-mobile/contacts/contactsHttp_getDepAndUserByDepNum.html", this::depAndUser);
        server.route("zftal-mobile/contacts/contactsHttp_searchDepAndUser.html", this::search);
        server.route("zftal-mobile/contacts/contactsHttp_getContactDetail.html", this::detail);
        server.route("zftal-mobile/contacts/contactsHttp_getPhoneInfo.html", this::phoneInfo);
    }

    /** The first-level departments, and the user's own department. */
    private Object firstDepInfo(Request r) {
        JsonObject user = r.requireUser();
        JsonObject answer = firstDeps(store);
        JsonObject me = person(store, Store.str(user, "userId"));
        if (me != null) {
            answer.add("mydep", department(store, store.byId("departments", Store.str(me, "depId"))));
        }
        return answer;
    }

    /** The first-level departments as {"depinfo": {"dep": [...]}}, which the mail's picker reads too. */
    static JsonObject firstDeps(Store store) {
        JsonObject depinfo = new JsonObject();
        depinfo.add("dep", entries(store, childDepartments(store, ""), new ArrayList<JsonObject>()));
        JsonObject answer = new JsonObject();
        answer.add("depinfo", depinfo);
        return answer;
    }

    /** A department's sub-departments, then its people. */
    private Object depAndUser(Request r) {
        r.requireUser();
        JsonObject answer = new JsonObject();
        answer.add("dep", children(store, existing(store, r.require("depnum"))));
        return answer;
    }

    /** Departments and people whose name holds the keyword. */
    private Object search(Request r) {
        r.requireUser();
        String keyword = r.require("keyword");
        List<JsonObject> deps = store.find("departments", d -> Store.str(d, "name").contains(keyword));
        JsonObject answer = new JsonObject();
        answer.add("dep", entries(store, deps, findPeople(store, keyword)));
        return answer;
    }

    private Object detail(Request r) {
        r.requireUser();
        JsonObject person = person(store, r.require("id"));
        if (person == null) throw new CampusServer.ApiError("该联系人不存在");
        JsonObject address = Store.without(person, "depId");
        address.addProperty("depname", Store.str(store.byId("departments", Store.str(person, "depId")), "name"));
        JsonObject answer = new JsonObject();
        answer.add("address", address);
        return answer;
    }

    /** Whose number this is; qsapp names the account that asks. */
    private Object phoneInfo(Request r) {
        if (store.userById(r.get("qsapp")) == null) throw new CampusServer.ApiError("401", "请先登录");
        String number = digits(r.require("phoneNumber"));
        JsonObject owner = store.first("contacts", c -> {
            for (String field : PHONES) {
                String phone = digits(Store.str(c, field));
                if (!phone.isEmpty() && phone.equals(number)) return true;
            }
            return false;
        });
        if (owner == null) throw new CampusServer.ApiError("通讯录中没有该号码");
        JsonObject answer = new JsonObject();
        answer.addProperty("xm", Store.str(owner, "xm"));
        answer.addProperty("depname", Store.str(store.byId("departments", Store.str(owner, "depId")), "name"));
        return answer;
    }

    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    // The directory, shared with the mail routes' recipient picker.

    static JsonObject existing(Store store, String depId) {
        JsonObject dep = store.byId("departments", depId);
        if (dep == null) throw new CampusServer.ApiError("该部门不存在");
        return dep;
    }

    private static List<JsonObject> childDepartments(Store store, String parent) {
        return store.find("departments", d -> parent.equals(Store.str(d, "parent")));
    }

    static List<JsonObject> peopleOf(Store store, String depId) {
        return store.find("contacts", c -> depId.equals(Store.str(c, "depId")));
    }

    static JsonObject person(Store store, String userId) {
        return store.first("contacts", c -> userId != null && userId.equals(Store.str(c, "yhm")));
    }

    static List<JsonObject> findPeople(Store store, String keyword) {
        return store.find("contacts", c -> Store.str(c, "xm").contains(keyword));
    }

    /** The user ids of everyone in the department and the departments under it. */
    static List<String> everyoneIn(Store store, String depId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject person : peopleOf(store, depId)) ids.add(Store.str(person, "yhm"));
        for (JsonObject child : childDepartments(store, depId)) ids.addAll(everyoneIn(store, Store.str(child, "id")));
        return ids;
    }

    static JsonObject department(Store store, JsonObject dep) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", "1-" + Store.str(dep, "id"));
        entry.addProperty("name", Store.str(dep, "name"));
        entry.addProperty("sum", String.valueOf(everyoneIn(store, Store.str(dep, "id")).size()));
        return entry;
    }

    static JsonArray entries(Store store, List<JsonObject> deps, List<JsonObject> people) {
        JsonArray list = new JsonArray();
        for (JsonObject dep : deps) list.add(department(store, dep));
        for (JsonObject person : people) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", "2-" + Store.str(person, "yhm"));
            entry.addProperty("name", Store.str(person, "xm"));
            entry.addProperty("sum", "0");
            list.add(entry);
        }
        return list;
    }

    static JsonArray children(Store store, JsonObject dep) {
        String id = Store.str(dep, "id");
        return entries(store, childDepartments(store, id), peopleOf(store, id));
    }
}
