package com.belsario.main.ui.modules.personal_affairs.fleamarket;

import static org.junit.Assert.assertEquals;

import com.belsario.main.Screens;
import com.belsario.main.common.utils.CodeUtil;
import com.belsario.main.entity.FleaDiscussDadInfo;
import com.belsario.main.entity.FleaInfo;
import com.belsario.main.entity.Response;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.base.BaseApplication;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import campus.server.Store;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The server's rules behind the flea market, through the app's own Api and its token encoding.
 * (Native graphics like the screen tests, so that they all share one sandbox and one server.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FleaRulesTest {
    private PersonalAffairsApi api;
    private String token;

    @BeforeClass
    public static void server() {
        Screens.server();
    }

    @Before
    public void logIn() {
        token = Screens.logIn(RuntimeEnvironment.getApplication(), "student").getApptoken();
        api = BaseApplication.getAppComponent().getRetrofit().create(PersonalAffairsApi.class);
    }

    private Map<String, RequestBody> form(String id, String title, String price) {
        Map<String, RequestBody> map = new LinkedHashMap<>();
        String[][] fields = {{"id", id}, {"title", title}, {"content", "规则测试"}, {"price", price},
                {"oldPrice", "9"}, {"type", "6"}, {"campus", "2"}, {"tel", ""}, {"qNum", ""}};
        for (String[] field : fields) {
            map.put(field[0], RequestBody.create(MediaType.parse("multipart/form-data"),
                    CodeUtil.getEncodedValueWithToken(field[1], token)));
        }
        map.put("apptoken", RequestBody.create(MediaType.parse("multipart/form-data"), token));
        return map;
    }

    /** Pictures sent as the form sends them: parts made in the same millisecond share a name. */
    private static List<MultipartBody.Part> pictures(int count) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            parts.add(MultipartBody.Part.createFormData("file1700000000000", "file" + i + ".jpg",
                    RequestBody.create(MediaType.parse("multipart/form-data"), new byte[]{1, 2, 3, (byte) i})));
        }
        return parts;
    }

    @Test
    public void aNewItemNeedsAPriceAndAPictureAndKeepsEveryPictureSent() {
        assertEquals("请输入价格", api.submitFleaMarket(form("", "没有价格", ""), pictures(1)).blockingFirst().getMsg());
        assertEquals("请上传图片", api.submitFleaMarket(form("", "没有图片", "5"), pictures(0)).blockingFirst().getMsg());
        Response<String> posted = api.submitFleaMarket(form("", "三张图片", "5"), pictures(3)).blockingFirst();
        assertEquals("200", posted.getCode());
        FleaInfo item = api.getFleaDetailInfo(posted.getData()).blockingFirst().getData();
        assertEquals(3, item.getPics().length);
        assertEquals(item.getPics()[0], item.getPic());
        assertEquals("东校区", item.getCampusName());
        assertEquals("张三", item.getUsername());
    }

    @Test
    public void onlyTheSellerChangesMarksOrDeletesAnItem() {
        String others = FleaDetailTest.newItem("t001", "别人的自行车", "0");
        assertEquals("只能修改自己发布的物品", api.submitFleaMarket(form(others, "改别人的", "1"), pictures(1)).blockingFirst().getMsg());
        assertEquals("403", api.fleaChangeHasSend(others, "1").blockingFirst().getCode());
        assertEquals("403", api.fleaDeleteThings(others).blockingFirst().getCode());
        assertEquals("别人的自行车", Store.str(Screens.server().store().byId("fleaItems", others), "title"));
        assertEquals("0", Store.str(Screens.server().store().byId("fleaItems", others), "status"));
    }

    @Test
    public void collectingTwiceKeepsOneAndTheDetailTellsIt() {
        String id = FleaDetailTest.newItem("t001", "收藏两次", "0");
        api.fleaLikeThings(id, "0").blockingFirst();
        api.fleaLikeThings(id, "0").blockingFirst();
        assertEquals(1, Screens.server().store().find("fleaLikes", l -> id.equals(Store.str(l, "itemId"))).size());
        assertEquals("1", api.getFleaDetailInfo(id).blockingFirst().getData().getIsColl());
        api.fleaLikeThings(id, "1").blockingFirst();
        assertEquals("0", api.getFleaDetailInfo(id).blockingFirst().getData().getIsColl());
    }

    @Test
    public void sortsByPriceBothWays() {
        Map<String, String> query = new LinkedHashMap<>();
        query.put("type", "1");
        query.put("sort", "2");
        FleaDetailTest.newItem("t001", "便宜的数码", "0");
        Screens.server().store().first("fleaItems", i -> "便宜的数码".equals(Store.str(i, "title"))).addProperty("type", "1");
        List<FleaInfo> cheapFirst = api.getFleaListInfo(query).blockingFirst().getData().getItemList();
        assertEquals("便宜的数码", cheapFirst.get(0).getTitle());
        query.put("sort", "1");
        List<FleaInfo> dearFirst = api.getFleaListInfo(query).blockingFirst().getData().getItemList();
        assertEquals("九成新机械键盘", dearFirst.get(0).getTitle());
    }

    @Test
    public void aReplyToAReplyJoinsTheCommentItAnswers() {
        String id = FleaDetailTest.newItem("t001", "回复测试", "0");
        api.submitDiscuss(id, "在吗", "").blockingFirst();
        api.submitDiscuss(id, "在的", Store.str(comment("在吗"), "id")).blockingFirst();
        api.submitDiscuss(id, "再问一句", Store.str(comment("在的"), "id")).blockingFirst();
        List<FleaDiscussDadInfo> comments = api.getFleaDiscussInfo(id).blockingFirst().getData();
        assertEquals(1, comments.size());
        assertEquals(2, comments.get(0).getComments().size());
        assertEquals("再问一句", comments.get(0).getComments().get(1).getContent());
    }

    private static JsonObject comment(String content) {
        return Screens.server().store().first("fleaDiscuss", d -> content.equals(Store.str(d, "content")));
    }
}
