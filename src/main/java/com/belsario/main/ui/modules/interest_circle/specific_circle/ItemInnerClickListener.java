package com.belsario.main.ui.modules.interest_circle.specific_circle;

import android.view.View;

/**
 * A tap on a view inside a list item: the item's position in the data and the view tapped.
 */
public interface ItemInnerClickListener {

    void onItemInnerClick(int position, View view);
}
