package com.belsario.main.common.utils;

import com.belsario.main.entity.QuestionnaireDetailInfo;
import com.belsario.main.entity.QuestionnaireItemInfo;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Keeps questionnaire drafts on the device: the questionnaires (with their question lists) and
 * the questions, each found by its id. Every read answers a copy; a change counts once saved.
 */
public class RealmHelper {
    private static long sLastId;

    public RealmHelper() {
    }

    /**
     * @return a new id for a questionnaire or a question: the current time, kept increasing
     */
    public long newId() {
        synchronized (RealmHelper.class) {
            sLastId = Math.max(System.currentTimeMillis(), sLastId + 1);
            return sLastId;
        }
    }

    /**
     * Saves the questionnaire and its questions, replacing a stored one with the same id.
     */
    public void saveQuestionnaireItemInfo(final QuestionnaireItemInfo info) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(info);
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * @return the questionnaire with this id, or null
     */
    public QuestionnaireItemInfo getQuestionnaireItemInfoById(long id) {
        Realm realm = Realm.getDefaultInstance();
        try {
            QuestionnaireItemInfo info = realm.where(QuestionnaireItemInfo.class).equalTo("id", id).findFirst();
            return info == null ? null : realm.copyFromRealm(info);
        } finally {
            realm.close();
        }
    }

    /**
     * @return every stored questionnaire, oldest first
     */
    public List<QuestionnaireItemInfo> getAllQuestionnaireItemInfo() {
        Realm realm = Realm.getDefaultInstance();
        try {
            return new ArrayList<>(realm.copyFromRealm(realm.where(QuestionnaireItemInfo.class).findAll()));
        } finally {
            realm.close();
        }
    }

    /**
     * Deletes the questionnaire with this id together with its questions.
     */
    public void deleteQuestionnaireItemInfoById(final long id) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    QuestionnaireItemInfo info = realm.where(QuestionnaireItemInfo.class).equalTo("id", id).findFirst();
                    if (info == null) {
                        return;
                    }
                    if (info.getList() != null) {
                        for (QuestionnaireDetailInfo detail : new ArrayList<>(info.getList())) {
                            realm.where(QuestionnaireDetailInfo.class).equalTo("id", detail.getId()).findAll()
                                    .deleteAllFromRealm();
                        }
                    }
                    realm.where(QuestionnaireItemInfo.class).equalTo("id", id).findAll().deleteAllFromRealm();
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * Saves the question, replacing a stored one with the same id (also in the questionnaires
     * that hold it).
     */
    public void saveQuestionnaireDetailInfo(final QuestionnaireDetailInfo info) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(info);
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * @return the question with this id, or null
     */
    public QuestionnaireDetailInfo getQuestionnaireDetailInfoById(long id) {
        Realm realm = Realm.getDefaultInstance();
        try {
            QuestionnaireDetailInfo info = realm.where(QuestionnaireDetailInfo.class).equalTo("id", id).findFirst();
            return info == null ? null : realm.copyFromRealm(info);
        } finally {
            realm.close();
        }
    }

    /**
     * Deletes the question with this id; the questionnaires that held it no longer list it.
     */
    public void deleteQuestionnaireDetailInfoById(final long id) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<QuestionnaireDetailInfo> results =
                            realm.where(QuestionnaireDetailInfo.class).equalTo("id", id).findAll();
                    results.deleteAllFromRealm();
                }
            });
        } finally {
            realm.close();
        }
    }
}
