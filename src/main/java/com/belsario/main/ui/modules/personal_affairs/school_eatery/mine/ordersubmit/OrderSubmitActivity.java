/*
 * Order form for the foods picked on the menu screen. It lists them and shows the total, including
 * the lunch-box charge. On every resume it reads the delivery address stored in the "address"
 * preferences, so an address picked on AddressChangeActvity appears on return. submit builds a
 * form map, with the food list as a JSON array, and hands it to the presenter. On success it opens
 * OrderDetailActivity for the new order id and returns RESULT_OK, which closes the menu screen as
 * well.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.ordersubmit;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.CaculationUtils;
import com.belsario.main.common.utils.SharedPreferenceUtils;
import com.belsario.main.entity.EateryInfo;
import com.belsario.main.entity.FoodInfo;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.addresschange.AddressChangeActvity;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.orderdetail.OrderDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The order of the foods chosen at an eatery (extras "eatery" and "foods"): the delivery address
 * chosen last (prefs "address"), how many eat, when, a remark; submitted, it shows the new order.
 */
public class OrderSubmitActivity extends BaseActivity implements OrderSubmitContract.View {

    @Inject
    OrderSubmitPresenter presenter;
    private EateryInfo info;
    private List<FoodInfo> foods;
    private TextView tvAddress;
    private EditText etPersons;
    private EditText etTime;
    private EditText etRemark;
    /**
     * Set in onResume from preferences; an empty value means no address has been chosen, and
     * submit then stops.
     */
    private String addressId;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_order_submit;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void handleBundle(@NonNull Bundle extras) {
        info = extras.getParcelable("eatery");
        // The list arrives as a Serializable ArrayList, which is why the unchecked cast is needed.
        foods = (List<FoodInfo>) extras.getSerializable("foods");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.school_eatery_submit_order);
        setDisplayHomeAsUpEnabled(true);
        tvAddress = (TextView) findViewById(R.id.order_submit_address);
        etPersons = (EditText) findViewById(R.id.order_submit_personnum);
        etTime = (EditText) findViewById(R.id.order_submit_time);
        etRemark = (EditText) findViewById(R.id.order_submit_remark);
        RecyclerView list = (RecyclerView) findViewById(R.id.order_submit_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        OrderSubmitAdapter adapter = new OrderSubmitAdapter(this, info);
        adapter.addData(foods);
        list.setAdapter(adapter);
        // A missing lunch-box charge counts as "0", so BigDecimal can parse it; any other
        // non-numeric text would throw NumberFormatException.
        String lunchBox = TextUtils.isEmpty(info.getLunchBox()) ? "0" : info.getLunchBox();
        // Foods plus lunch box, e.g. 23.5 + "2" = "25.5"; toPlainString keeps the result out of
        // exponent notation.
        String total = new BigDecimal(CaculationUtils.caculationFoodPrice(foods)).add(new BigDecimal(lunchBox)).toPlainString();
        ((TextView) findViewById(R.id.order_submit_total)).setText(
                getString(R.string.school_eatery_submit_total, total, lunchBox, info.getFullDiscount()));
    }

    @Override
    protected void setUpInject() {
        DaggerOrderSubmitComponent.builder()
                .appComponent(getAppComponent())
                .orderSubmitModule(new OrderSubmitModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without a result; the choice comes back through preferences and is read
                // again in onResume.
                startActivity(AddressChangeActvity.class);
            }
        });
        findViewById(R.id.order_submit_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /** The address chosen last, again after choosing one. */
    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, the first one included, so a choice made on the address screen is
        // picked up on return.
        addressId = SharedPreferenceUtils.readString(this, "address", "id");
        if (TextUtils.isEmpty(addressId)) {
            tvAddress.setText(R.string.school_eatery_choose_address);
        } else {
            // Two lines: the "second" and "third" values side by side, then "first" below them.
            tvAddress.setText(SharedPreferenceUtils.readString(this, "address", "second") + "  "
                    + SharedPreferenceUtils.readString(this, "address", "third") + "\n"
                    + SharedPreferenceUtils.readString(this, "address", "first"));
        }
    }

    private void submit() {
        // Without an address nothing is sent; a toast asks for one instead.
        if (TextUtils.isEmpty(addressId)) {
            showToastMsgShort(getString(R.string.school_eatery_choose_address));
            return;
        }
        // The foods go as one JSON-array string, one object per food with its foodId and count;
        // e.g. two foods give a two-element array.
        JsonArray foodlist = new JsonArray();
        for (FoodInfo food : foods) {
            JsonObject row = new JsonObject();
            row.addProperty("foodId", food.getFoodId());
            row.addProperty("count", food.getCount());
            foodlist.add(row);
        }
        String persons = etPersons.getText().toString().trim();
        // LinkedHashMap keeps the form fields in insertion order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("cardNo", info.getCardNo());
        params.put("addressId", addressId);
        params.put("foodlist", foodlist.toString());
        // An empty person field defaults to "1"; any other text is sent as typed.
        params.put("personnum", persons.isEmpty() ? "1" : persons);
        // Time and remark are sent as typed, empty strings included.
        params.put("deliverytime", etTime.getText().toString().trim());
        params.put("description", etRemark.getText().toString().trim());
        presenter.submitOrder(params);
    }

    @Override
    public void submitSuccess(String orderId) {
        // The detail screen gets the eatery and the order id the server returned.
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("eateryInfo", info);
        intent.putExtra("orderid", orderId);
        startActivity(intent);
        // RESULT_OK tells EateryDetailActivity, which started this screen for a result, to finish
        // too.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void submitFail(String msg) {
        showToastMsgShort(msg);
    }

    @Override
    public void setPresenter(OrderSubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        // Dismisses any progress dialog before the activity is torn down.
        hideProgressDialog();
        super.onDestroy();
        // Drops a pending submit so its callback does not reach this finished screen.
        presenter.cancelRequest();
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
