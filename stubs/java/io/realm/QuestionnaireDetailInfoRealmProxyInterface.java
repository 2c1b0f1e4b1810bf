package io.realm;

/**
 * Stand-in for the Realm database, which can't run on this host: the accessors Realm's code
 * generator gives QuestionnaireDetailInfo.
 */
public interface QuestionnaireDetailInfoRealmProxyInterface {
    long realmGet$id();

    void realmSet$id(long id);

    int realmGet$type();

    void realmSet$type(int type);

    String realmGet$title();

    void realmSet$title(String title);

    String realmGet$selection();

    void realmSet$selection(String selection);

    int realmGet$maxSel();

    void realmSet$maxSel(int maxSel);
}
