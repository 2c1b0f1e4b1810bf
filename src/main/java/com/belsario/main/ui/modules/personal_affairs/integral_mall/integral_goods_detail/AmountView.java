/*
 * Provides a quantity picker: a decrease button, a text field and an increase button inflated from
 * view_amount, with widths and text sizes taken from AmountView attributes. The field and both
 * buttons write the shared amount. Clicks keep it between 0 and goods_storage, and typed text is
 * capped at goods_storage by afterTextChanged. Changes go to one optional OnAmountChangeListener,
 * and the cap stays at 1 until setGoods_storage is called.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_goods_detail;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belsario.main.R;

/**
 * desc: 数量选择控件
 */

public class AmountView extends LinearLayout implements TextWatcher, View.OnClickListener {


    private static final String TAG = "AmountView";
    // 增加或者减少按钮
    private Button btnIncrease, btnDecrease;
    // 中间的输入框
    private EditText etAmount;
    // 当前购买数量
    private int amount = 0;

    // 购买数上限
    private int goods_storage = 1;


    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates the three children into this layout, so the findViewById calls below must
        // follow it.
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);

        etAmount = findViewById(R.id.etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);


        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);

        // 获取该控件的自定义属性
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        // A missing btnWidth yields -1, which equals MATCH_PARENT. A missing tvWidth falls back to
        // 80 pixels, and a text size of 0 means the layout's own size is kept.
        int btnWidth = a.getDimensionPixelSize(R.styleable.AmountView_btnWidth, -1);
        int tv_width = a.getDimensionPixelSize(R.styleable.AmountView_tvWidth, 80);
        int tvTextSize = a.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0);
        int btnTextSize = a.getDimensionPixelSize(R.styleable.AmountView_btnTextSize, 0);
        a.recycle();

        // 设置两侧按钮的宽度
        LayoutParams params = new LayoutParams(btnWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(params);
        btnIncrease.setLayoutParams(params);
        // 动态设置文本大小
        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) btnTextSize);
        }

        params = new LayoutParams(tv_width, LinearLayout.LayoutParams.MATCH_PARENT);
        etAmount.setLayoutParams(params);

        if (tvTextSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) tvTextSize);
        }

    }

    private OnAmountChangeListener mListener;

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * Only stores the cap; an amount already above it stays until the next click or edit.
     */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Saved to tell whether the click changed the amount; for example, a decrease at 0 or an
        // increase at the cap leaves it equal.
        int oldAmount = amount;
        if (id == R.id.btnDecrease) {
            if (amount > 0) {
                amount--;
                etAmount.setText("" + amount);
            }
        } else if (id == R.id.btnIncrease) {
            if (amount < goods_storage) {
                //只能买当前商品库存的数量
                amount++;
                etAmount.setText(amount + "");
            }
        }
        //失去输入焦点
        etAmount.clearFocus();
        // A changed amount was already reported through afterTextChanged by setText.
        if (mListener != null && amount == oldAmount) {
            mListener.onAmountChange(this, amount);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // 非法值处理
        if (editable.toString().isEmpty()) {
            amount = 0;
        } else {
            try {
                // Text that does not parse as an int, such as a value beyond the int range, is
                // replaced by the cap, and the nested pass reports that cap.
                amount = Integer.valueOf(editable.toString());
            } catch (NumberFormatException e) {
                //超出库存处理
                etAmount.setText("" + goods_storage);
                return;
            }
        }

        // Calling setText here re-enters this method. With goods_storage 10, typing 15 sets amount
        // to 15, and setText("10") runs a nested pass that sets amount to 10 and reports 10. The
        // outer pass then returns without reporting.
        if (amount > goods_storage) {
            //超出库存处理
            etAmount.setText("" + goods_storage);
            return;
        }

        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }
}
