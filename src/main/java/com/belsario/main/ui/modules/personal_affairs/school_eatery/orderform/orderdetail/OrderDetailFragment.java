/*
 * Shows the details of one eatery order. initVariables reads an EateryInfo and an order id from
 * the arguments. initViews binds the views and asks the presenter to load the order when an id was
 * passed. The presenter reports back through getDetailSucess, which fills the labels, the fee
 * summary, the status text and the food list. The eatery info also supplies the lunch-box fee, the
 * page opened by the "one more" label and the number dialed from the contact label.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.orderdetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.CaculationUtils;
import com.belsario.main.entity.EateryInfo;
import com.belsario.main.entity.FoodInfo;
import com.belsario.main.entity.OrderDetailInfo;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.eaterydetail.EateryDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 功能描述：订单详情Fragment
 */
public class OrderDetailFragment extends BaseFragment<OrderDetailPresenter> implements OrderDetailContract.View {
    /**
     * These views are looked up in initViews and filled in getDetailSucess; tv_onemore and
     * tv_contact also get click listeners in initListener.
     */
    TextView tv_boxfee;
    TextView tv_fullcount;
    TextView tv_sumfee;
    TextView tv_realfee;
    TextView tv_state;
    TextView tv_onemore;
    TextView tv_contact;
    TextView tv_time_send;
    TextView tv_address;
    TextView tv_remark;
    TextView tv_people;
    TextView tv_number;
    TextView tv_time_create;
    /**
     * Lists the order's food; an adapter is attached only when a result arrives.
     */
    RecyclerView recyclerView;
    /**
     * Read from the "orderid" argument. When it is null no load is requested, and the views keep
     * their layout defaults.
     */
    String orderid;
    /**
     * Eatery passed under the "eateryInfo" key. It supplies the lunch-box fee, the contact
     * telephone and the extra sent to EateryDetailActivity.
     */
    EateryInfo info;

    @Override
    protected void initVariables() {
        // Arguments are read without a null check, so the fragment is expected to be built through
        // newsInstance with these same two keys.
        Bundle arguments = getArguments();
        info = arguments.getParcelable("eateryInfo");
        orderid = arguments.getString("orderid");
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_orderdetail;
    }

    /**
     * Packs the eatery and order id under the keys that initVariables reads back.
     */
    public static OrderDetailFragment newsInstance(EateryInfo info, String orderid) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle b = new Bundle();
        b.putParcelable("eateryInfo", info);
        b.putString("orderid", orderid);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void initViews(View rootView) {
        tv_boxfee = (TextView) rootView.findViewById(R.id.orderdetail_bottom_boxfee);
        tv_fullcount = (TextView) rootView.findViewById(R.id.orderdetail_bottom_fullcount);
        tv_sumfee = (TextView) rootView.findViewById(R.id.orderdetail_bottom_sumfee);
        tv_realfee = (TextView) rootView.findViewById(R.id.orderdetail_bottom_realfee);
        tv_state = (TextView) rootView.findViewById(R.id.tv_order_state);
        tv_onemore = (TextView) rootView.findViewById(R.id.tv_order_onemore);
        tv_contact = (TextView) rootView.findViewById(R.id.orderdetail_bottom_contact);
        tv_time_send = (TextView) rootView.findViewById(R.id.orderdetail_bottom_time);
        tv_address = (TextView) rootView.findViewById(R.id.orderdetail_bottom_address);
        tv_remark = (TextView) rootView.findViewById(R.id.orderdetail_bottom_other);
        tv_people = (TextView) rootView.findViewById(R.id.orderdetail_bottom_people);
        tv_number = (TextView) rootView.findViewById(R.id.orderdetail_bottom_number);
        tv_time_create = (TextView) rootView.findViewById(R.id.orderdetail_bottom_times);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_order_list);
        // Nested scrolling is turned off and the list is not focusable, so scrolling is left to
        // any enclosing scrolling parent rather than to this list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setFocusable(false);
        // The load runs only with an order id; its outcome returns through getDetailSucess or
        // getDetailErr.
        if (orderid != null) {
            presenter.loaddata(orderid);
        }
    }

    /**
     * 生成测试用的食物数据（结果未使用）
     */
    private void getData() {
        List<FoodInfo> foodInfos = new ArrayList<>();
        for (int i = 0; i < 88; i++) {
            FoodInfo foodInfo = new FoodInfo();
            foodInfo.setCount(i);
            foodInfo.setPrice(i * 2 + "");
            foodInfo.setFoodName("我是食物" + i + "号");
            foodInfos.add(foodInfo);
        }
    }

    @Override
    protected void initListener() {
        // Opens EateryDetailActivity, passing the same EateryInfo under the "eatery" extra.
        tv_onemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EateryDetailActivity.class);
                intent.putExtra("eatery", info);
                startActivity(intent);
            }
        });
        tv_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials only when the eatery has a telephone; otherwise the tap does nothing.
                if (info.getTelephone() != null)
                call(info.getTelephone());
            }
        });
    }

    private void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void getDetailSucess(OrderDetailInfo detailInfo) {
        // The lunch-box fee comes from the eatery info, not from the order response.
        tv_boxfee.setText(info.getLunchBox());
        tv_sumfee.setText(new StringBuffer("总计"+detailInfo.getSummation()));
        tv_realfee.setText(new StringBuffer("实付"+detailInfo.getSummation()));
        tv_time_send.setText(new StringBuffer("期望时间："+detailInfo.getDeliverytimeStr()));
        // The address spans two lines: first the name and mobile phone, then the school name
        // joined directly to the specific address. The run of spaces after the newline indents the
        // second line under the label.
        tv_address.setText(new StringBuffer("配送地址："+detailInfo.getAddress().getName()+" "+detailInfo.getAddress().getMobilePhone()
                +"\n                     "+detailInfo.getAddress().getSchoolName()+detailInfo.getAddress().getSpecificAddress()));
        tv_remark.setText(new StringBuffer("备注："+detailInfo.getDescription()));
        tv_people.setText(new StringBuffer("几人用餐："+detailInfo.getPersonnum()));
        tv_number.setText(new StringBuffer("订单编号："+detailInfo.getOrderId()));
        tv_time_create.setText(new StringBuffer("订单时间："+detailInfo.getCreatetimeStr()));
        // The fee summary text is built by CaculationUtils from the food list, the order summation
        // and the eatery's lunch-box fee.
        tv_fullcount.setText(CaculationUtils.caculationSumPrice(detailInfo.getFoodlist(), detailInfo.getSummation(), info.getLunchBox()));
        // The flag is compared with equals, so it must be non-null. "0" and "1" map to the first
        // two status texts, and any other value falls to the third. For example, "2" or "" shows
        // the third text.
        String flag = detailInfo.getFlag();
        if (flag.equals("0")){
            tv_state.setText("商家未接单");
        }else if (flag.equals("1")){
            tv_state.setText("商家已接单");
        }else {
            tv_state.setText("商家拒单");
        }
        // A fresh adapter is built from the whole detail and the eatery info on each successful
        // load, replacing any earlier one.
        OrderDetailAdapter adapter = new OrderDetailAdapter(getContext(), detailInfo, info);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void getDetailErr(String err) {

    }
}
