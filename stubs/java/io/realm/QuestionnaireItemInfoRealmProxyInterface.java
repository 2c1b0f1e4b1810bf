package io.realm;

/**
 * Stand-in for the Realm database, which can't run on this host: the accessors Realm's code
 * generator gives QuestionnaireItemInfo.
 */
public interface QuestionnaireItemInfoRealmProxyInterface {
    long realmGet$id();

    void realmSet$id(long id);

    String realmGet$title();

    void realmSet$title(String title);

    String realmGet$description();

    void realmSet$description(String description);

    RealmList realmGet$list();

    void realmSet$list(RealmList list);

    String realmGet$time();

    void realmSet$time(String time);

    String realmGet$qn_marking();

    void realmSet$qn_marking(String qn_marking);

    int realmGet$qn_owner();

    void realmSet$qn_owner(int qn_owner);
}
