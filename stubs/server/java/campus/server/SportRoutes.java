package campus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * PersonalAffairsApi, sport evaluation (体质测评): a teacher's classes, a class's students and
 * its ranking in one sport, a student's profile, the grades a teacher enters, and a student's
 * own scores. A grade row holds one student's results of one test type ("1" national, "0"
 * normal), one member per sport; the standards score each result from 0 to 100 (a run's
 * "m.ss" counts in seconds; a lower time is better where "high" is below "low").
 */
public class SportRoutes extends Routes {
    /** The sports by their sportType, "1" to "8". */
    static final String[] SPORTS = {"pulmonary", "fiftyRun", "jump", "antexion", "eightHundredRun",
            "oneThousandRun", "sitUp", "pullUp"};
    private static final String[] PROFILE = {"name", "schoolNumber", "gender", "birthday", "idNumber", "nation",
            "className", "instituteName", "homeAddr", "highSchoolName", "height", "weight"};

    public SportRoutes(Store store) {
        super(store);
        store.load("sport.json");
    }

    @Override
    public void register(CampusServer server) {
        String p = "zftal-mobile/sport/sportHttp_";
        server.route(p + "getEvaluationClassList.html", this::classList);
        server.route(p + "getClassScoreList.html", this::classScores);
        server.route(p + "getStudentInfo.html", this::studentInfo);
        server.route(p + "getStudentListByClassId.html", this::studentList);
        server.route(p + "getStudentScoreInfo.html", this::studentScore);
        server.route(p + "submitStudentTypeGrade.html", this::submitGrades);
    }

    /** The classes the user teaches; a class is evaluated once any of its students has a grade. */
    private Object classList(Request r) {
        String teacherId = Store.str(r.requireUser(), "userId");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : store.find("sportClasses", c -> teacherId.equals(Store.str(c, "teacherId")))) {
            List<JsonObject> students = students(Store.str(c, "id"));
            boolean graded = false;
            for (JsonObject s : students) graded |= !grades(Store.str(s, "schoolNumber"), null).isEmpty();
            JsonObject item = Store.without(c, "teacherId");
            item.addProperty("studentAmt", String.valueOf(students.size()));
            item.addProperty("status", graded ? "已测评" : "未测评");
            items.add(item);
        }
        return Store.page(items, r.getInt("start", 1), r.getInt("size", 10));
    }

    /** The class's students with their results of the test type, best in the sport first. */
    private Object classScores(Request r) {
        r.requireUser();
        String testType = r.require("testType");
        final String sport = sport(r.require("sportType"));
        final boolean lowerIsBetter = lowerIsBetter(sport);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : students(r.require("classId"))) {
            JsonObject row = new JsonObject();
            row.add("name", s.get("name"));
            List<JsonObject> grade = grades(Store.str(s, "schoolNumber"), testType);
            for (String name : SPORTS) {
                row.addProperty(name, grade.isEmpty() ? "" : value(grade.get(0), name));
            }
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject row) -> measure(sport, Store.str(row, sport)),
                Comparator.nullsLast(lowerIsBetter ? Comparator.<Double>naturalOrder() : Comparator.<Double>reverseOrder())));
        return Store.page(rows, r.getInt("start", 1), r.getInt("size", 10));
    }

    private Object studentInfo(Request r) {
        r.requireUser();
        String number = r.require("schoolNumber");
        JsonObject student = store.first("sportStudents", s -> number.equals(Store.str(s, "schoolNumber")));
        if (student == null) throw new CampusServer.ApiError("404", "未找到该学生");
        return profile(student);
    }

    private Object studentList(Request r) {
        r.requireUser();
        JsonArray list = new JsonArray();
        for (JsonObject s : students(r.require("classId"))) list.add(profile(s));
        return list;
    }

    /**
     * The student's results of the test type ("semesterId"), as JSON text: a row per sport tested,
     * with the share of the class's and the institute's other students it beats, and the score of
     * each sport.
     */
    private Object studentScore(Request r) {
        JsonObject user = r.requireUser();
        String studentId = r.get("studentId", Store.str(user, "userId"));
        String testType = r.require("semesterId");
        JsonObject student = store.first("sportStudents", s -> studentId.equals(Store.str(s, "userId")));
        if (student == null) throw new CampusServer.ApiError("404", "没有你的体测信息");
        List<JsonObject> own = grades(Store.str(student, "schoolNumber"), testType);
        JsonArray countList = new JsonArray();
        JsonObject scores = new JsonObject();
        for (JsonObject standard : store.table("sportStandards")) {
            String sport = Store.str(standard, "sport");
            Double mine = own.isEmpty() ? null : measure(sport, value(own.get(0), sport));
            if (mine == null) continue;
            double low = standard.get("low").getAsDouble();
            double high = standard.get("high").getAsDouble();
            long score = Math.round(Math.max(0, Math.min(100, (mine - low) / (high - low) * 100)));
            scores.addProperty(sport + "Score", String.valueOf(score));
            JsonObject row = new JsonObject();
            row.add("item", standard.get("item"));
            row.addProperty("value", value(own.get(0), sport));
            row.addProperty("classPercent", beaten(student, "classId", sport, testType, mine));
            row.addProperty("institutePercent", beaten(student, "instituteName", sport, testType, mine));
            countList.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("countList", countList);
        answer.add("studentScore", scores);
        return CampusServer.GSON.toJson(answer);
    }

    /**
     * Keeps the grades a teacher entered, a JSON list with one student's result of one sport each
     * (gender, schoolNumber, dataType and the sport's member); blank results change nothing.
     */
    private Object submitGrades(Request r) {
        JsonArray list;
        try {
            list = CampusServer.GSON.fromJson(r.require("params"), JsonArray.class);
        } catch (RuntimeException e) {
            throw new CampusServer.ApiError("400", "成绩格式不正确");
        }
        List<JsonObject> changes = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject grade = e.getAsJsonObject();
            String number = Store.str(grade, "schoolNumber");
            if (store.first("sportStudents", s -> number != null && number.equals(Store.str(s, "schoolNumber"))) == null) {
                throw new CampusServer.ApiError("404", "未找到学号为 " + number + " 的学生");
            }
            String dataType = Store.str(grade, "dataType");
            if (!"0".equals(dataType) && !"1".equals(dataType)) throw new CampusServer.ApiError("400", "测试类型不正确");
            for (String sport : SPORTS) {
                String value = Store.str(grade, sport);
                if (value == null || value.trim().isEmpty()) continue;
                if (measure(sport, value.trim()) == null) {
                    throw new CampusServer.ApiError("400", "成绩格式不正确：" + value);
                }
                JsonObject change = new JsonObject();
                change.addProperty("schoolNumber", number);
                change.addProperty("dataType", dataType);
                change.addProperty(sport, value.trim());
                changes.add(change);
            }
        }
        if (changes.isEmpty()) throw new CampusServer.ApiError("400", "请输入成绩");
        for (JsonObject change : changes) {
            String number = Store.str(change, "schoolNumber");
            String dataType = Store.str(change, "dataType");
            List<JsonObject> rows = grades(number, dataType);
            JsonObject row = rows.isEmpty() ? null : rows.get(0);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("schoolNumber", number);
                row.addProperty("dataType", dataType);
                store.insert("sportGrades", row);
            }
            for (String sport : SPORTS) {
                if (change.has(sport)) row.add(sport, change.get(sport));
            }
        }
        return "已提交" + changes.size() + "项成绩";
    }

    /** The share, rounded to hundredths, of the other students alike in the member who did worse. */
    private String beaten(JsonObject student, String member, String sport, String testType, double mine) {
        String group = Store.str(student, member);
        String number = Store.str(student, "schoolNumber");
        int others = 0;
        int worse = 0;
        for (JsonObject s : store.find("sportStudents", s -> group.equals(Store.str(s, member)))) {
            if (number.equals(Store.str(s, "schoolNumber"))) continue;
            List<JsonObject> grade = grades(Store.str(s, "schoolNumber"), testType);
            Double theirs = grade.isEmpty() ? null : measure(sport, value(grade.get(0), sport));
            if (theirs == null) continue;
            others++;
            if (lowerIsBetter(sport) ? theirs > mine : theirs < mine) worse++;
        }
        return others == 0 ? "1" : String.valueOf(Math.round(100.0 * worse / others) / 100.0);
    }

    private List<JsonObject> students(String classId) {
        List<JsonObject> students = store.find("sportStudents", s -> classId.equals(Store.str(s, "classId")));
        students.sort(Comparator.comparing(s -> Store.str(s, "schoolNumber")));
        return students;
    }

    /** The student's grade rows, of the test type or of any. */
    private List<JsonObject> grades(String schoolNumber, String testType) {
        return store.find("sportGrades", g -> schoolNumber.equals(Store.str(g, "schoolNumber"))
                && (testType == null || testType.equals(Store.str(g, "dataType")))
                && hasAny(g));
    }

    private static boolean hasAny(JsonObject grade) {
        for (String sport : SPORTS) {
            String value = Store.str(grade, sport);
            if (value != null && !value.isEmpty()) return true;
        }
        return false;
    }

    private static JsonObject profile(JsonObject student) {
        JsonObject profile = new JsonObject();
        for (String name : PROFILE) profile.add(name, student.get(name));
        return profile;
    }

    private static String value(JsonObject grade, String sport) {
        String value = Store.str(grade, sport);
        return value == null ? "" : value;
    }

    private static String sport(String sportType) {
        try {
            return SPORTS[Integer.parseInt(sportType) - 1];
        } catch (RuntimeException e) {
            throw new CampusServer.ApiError("400", "没有这个测试项目");
        }
    }

    private boolean lowerIsBetter(String sport) {
        JsonObject standard = store.first("sportStandards", s -> sport.equals(Store.str(s, "sport")));
        return standard.get("high").getAsDouble() < standard.get("low").getAsDouble();
    }

    /** A result as a number (a run's "m.ss" in seconds), or null when blank or not a number. */
    static Double measure(String sport, String value) {
        if (value == null || value.isEmpty()) return null;
        try {
            if (sport.equals("eightHundredRun") || sport.equals("oneThousandRun")) {
                String[] parts = value.split("\\.");
                int seconds = parts.length > 1 ? Integer.parseInt((parts[1] + "0").substring(0, 2)) : 0;
                if (seconds >= 60) return null;
                return Integer.parseInt(parts[0]) * 60.0 + seconds;
            }
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
