package campus.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * PersonalAffairsApi's digital files: the departments that keep files, in their tab order
 * ("sort", from 0), and each department's files, newest first. The app names a department by its
 * place in that order (sortId).
 */
public class DigitalFileRoutes extends Routes {

    public DigitalFileRoutes(Store store) {
        super(store);
        store.load("digital_file.json");
    }

    @Override
    public void register(CampusServer server) {
        server.route("zftal-mobile/digitalFile/digitalFileHttp_getDigitalFileDepartInfo.html", this::departs);
        server.route("zftal-mobile/digitalFile/digitalFileHttp_getDigitalFileItemInfo.html", this::files);
    }

    private List<JsonObject> ordered() {
        List<JsonObject> departs = new ArrayList<>(store.table("digitalDeparts"));
        departs.sort(Comparator.comparingInt(d -> d.get("sort").getAsInt()));
        return departs;
    }

    private Object departs(Request r) {
        r.requireUser();
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject depart : ordered()) answer.add(Store.without(depart, "sort"));
        return answer;
    }

    private Object files(Request r) {
        r.requireUser();
        int sort = r.getInt("sortId", -1);
        List<JsonObject> departs = ordered();
        if (sort < 0 || sort >= departs.size()) throw new CampusServer.ApiError("没有该部门的档案");
        String departId = Store.str(departs.get(sort), "id");
        List<JsonObject> files = new ArrayList<>();
        for (JsonObject file : store.find("digitalFiles", f -> departId.equals(Store.str(f, "departId")))) {
            files.add(Store.without(file, "departId"));
        }
        files.sort(Comparator.comparing((JsonObject f) -> Store.str(f, "time")).reversed());
        return Store.page(files, r.getInt("start", 1), r.getInt("size", 10));
    }
}
