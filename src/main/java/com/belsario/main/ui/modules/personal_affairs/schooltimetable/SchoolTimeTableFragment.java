/*
 * Builds a weekly timetable grid: a left column of numbered rows, seven day columns filled with
 * course blocks placed by row, and a header with the dates of the current Monday-to-Sunday week.
 * initViews finds the views, draws the left rows, fills the sample list and draws every column,
 * then labels the days. Tapping the title opens a popup list of week entries. The row height
 * mLeftHeight is shared by the left column and the course blocks, so both line up.
 */
package com.belsario.main.ui.modules.personal_affairs.schooltimetable;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.HomePageCourse;
import com.belsario.main.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;

public class SchoolTimeTableFragment extends BaseFragment<SchoolTimeTablePresenter> implements View.OnClickListener, SchoolTimeTableContract.View {

    /**
     * Number of numbered rows drawn in the left column.
     */
    private int total_js = 12 ;
    /**
     * Number of entries shown in the week popup list.
     */
    private int total_xxz = 26 ;
    private TextView tv_title ;
    private LinearLayout ll_left, ll_monday, ll_tuesday, ll_wednesday, ll_thursday, ll_friday, ll_saturday, ll_sunday;
    private TextView tv_monday, tv_tuesday, tv_wednesday, tv_thursday, tv_friday, tv_saturday, tv_sunday;
    //左边节次
    private float mLeftHeight, mLeftWidth;
    //课程信息
    private ArrayList<HomePageCourse> list;

    @Override
    protected void initVariables() {
        // Dimensions come back in pixels; drawLeft and drawCourse both truncate the height to int,
        // so both use the same whole-pixel row height.
        mLeftHeight = context.getResources().getDimension(R.dimen.timetable_height);
        mLeftWidth = context.getResources().getDimension(R.dimen.timetable_weidth);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_schooltimetable;
    }

    @Override
    protected void initViews(View view) {
        // The title view is looked up in the hosting activity, not in this fragment's layout, so
        // the activity's layout must contain common_title.
        tv_title = (TextView) getActivity().findViewById(R.id.common_title);
        Drawable nav_up = getResources().getDrawable(R.mipmap.ic_arrow_down);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        tv_title.setCompoundDrawables(null, null, nav_up, null);
        tv_title.setText("我的课程");
        tv_title.setVisibility(View.VISIBLE);
        ll_left = (LinearLayout) view.findViewById(R.id.leftNo);

        ll_monday = (LinearLayout) view.findViewById(R.id.monday);
        ll_tuesday = (LinearLayout) view.findViewById(R.id.tuesday);
        ll_wednesday = (LinearLayout) view.findViewById(R.id.wednesday);
        ll_thursday = (LinearLayout) view.findViewById(R.id.thursday);
        ll_friday = (LinearLayout) view.findViewById(R.id.firday);
        ll_saturday = (LinearLayout) view.findViewById(R.id.saturday);
        ll_sunday = (LinearLayout) view.findViewById(R.id.weekend);

        tv_monday = (TextView) view.findViewById(R.id.tv_monday);
        tv_tuesday = (TextView) view.findViewById(R.id.tv_tuesday);
        tv_wednesday = (TextView) view.findViewById(R.id.tv_wednesday);
        tv_thursday = (TextView) view.findViewById(R.id.tv_thursday);
        tv_friday = (TextView) view.findViewById(R.id.tv_friday);
        tv_saturday = (TextView) view.findViewById(R.id.tv_saturday);
        tv_sunday = (TextView) view.findViewById(R.id.tv_sunday);

        //左边
        drawLeft();
        // list must be filled before any column is drawn, since drawCourse iterates it; test does
        // both in that order.
        test();

        //学期星期
        initWeekInfo();
    }

    /**设置左边的课程节次*/
    private void drawLeft(){
        // One params object is shared by every row, so row i covers the band from (i-1)*h to i*h,
        // which drawCourse's margins rely on.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) mLeftWidth, (int) mLeftHeight);
        for (int i = 1; i <= total_js; i++){
            TextView textView = new TextView(context);
            textView.setText(i + "");
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(14f);
            textView.setTextColor(getResources().getColor(R.color.color_timetable_left_font));
            ll_left.addView(textView, params);
        }
    }

    /**绘制表格中的课程信息*/
    private void drawAllCourse(){
        drawCourse(ll_monday, 1);
        drawCourse(ll_tuesday, 2);
        drawCourse(ll_wednesday, 3);
        drawCourse(ll_thursday, 4);
        drawCourse(ll_friday, 5);
        drawCourse(ll_saturday, 6);
        drawCourse(ll_sunday, 7);
    }


    /**绘制课程
     * ll:课程容器
     * xqj：星期几
     * */
    private void drawCourse(LinearLayout ll, int xqj){
        // Clearing first lets a column be redrawn without stacking duplicate blocks.
        ll.removeAllViews();
        // Where the block above ends: the column stacks its blocks, so a margin counts from there.
        int above = 0;
        for (int i = 0; i < list.size(); i++) {
            HomePageCourse course = list.get(i);
            int xxjs = getCourseJs(course.getJs());
            // xqj must parse as an integer or Integer.valueOf throws NumberFormatException; only
            // courses matching this column's day number are drawn.
            if (xqj == Integer.valueOf(course.getXqj())){
                TextView textView = new TextView(context);
                textView.setText(course.getKcb());
                textView.setBackgroundResource(R.drawable.timetable_coursebg);
                textView.setTextColor(getResources().getColor(R.color.colorWhite));
                textView.setPadding(10,10,10,10);
                // Height is the row span times the row height, so a js with a comma always fills
                // two rows.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) mLeftHeight * xxjs);
                //设置课程的margin
                layoutParams.setMargins(2, ((startCourseJs(course.getJs()) - 1) * (int) mLeftHeight) + 1 - above, 2, 1);
                ll.addView(textView, layoutParams);
                // above is this block's bottom edge including its 1-pixel bottom margin, so the
                // next top margin places every block at (start-1)*h+1 whatever the list order.
                // Example with h=100: a block at row 5 spanning 2 gets top margin 401 and height
                // 200, and sets above to 602; a next block at row 7 gets margin 601-602=-1 and
                // lands at 601.
                above = (startCourseJs(course.getJs()) - 1 + xxjs) * (int) mLeftHeight + 2;
            }
        }
    }

    @Override
    protected void initListener() {
        // tv_title must already be assigned by initViews, or this throws NullPointerException.
        tv_title.setOnClickListener(this);
    }



    //临时测试
    private void test(){
        // Eight sample entries with js "1,02", "2,12" … "8,72", each spanning two rows from row
        // i+1; days run 1 to 6, then the last two entries go to days 5 and 6.
        list = new ArrayList<>();
        for (int i=0;i<8;i++){
            HomePageCourse homePageCourse = new HomePageCourse();
            homePageCourse.setJs((i+1)+","+i+"2");
            homePageCourse.setKcb("语文课@101010");
            if (i<6){
                homePageCourse.setXqj((i + 1) + "");
            }else {
                homePageCourse.setXqj(i - 1 + "");
            }
            list.add(homePageCourse);
        }
        //绘制表格中的课程信息
        drawAllCourse();
    }

    /**获取课程的显示行数
     * js：课程节数
     * */
    private int getCourseJs(String js){
        // Only the presence of a comma decides the span, whatever numbers the string holds; a null
        // js throws.
        if (!js.contains(",")){
            return 1;
        }else {
            return 2;
        }
    }

    /**获取课程开始行数
     * js:课程节数
     * */
    private int startCourseJs(String js){
        if (!js.contains(",")){
            // The text before the first comma is parsed, so "5,42" gives 5; a non-numeric part
            // throws NumberFormatException.
            return Integer.valueOf(js);
        }else {
            return Integer.valueOf(js.substring(0, js.indexOf(",")));
        }
    }

    /**获取课程结束行数
     * js:课程节数
     * */
    private int endCourseJs(String js){
        if (!js.contains(",")){
            return Integer.valueOf(js);
        }else {
            // The text after the first comma is parsed, so "1,02" gives 2.
            return Integer.valueOf(js.substring(js.indexOf(",") + 1));
        }
    }

    private void initWeekInfo(){
        // Arguments are Calendar day-of-week values (SUNDAY = 1, MONDAY = 2 … SATURDAY = 7); 8 is
        // the Sunday after that Saturday. On a Sunday the header shows the Monday to Sunday
        // ending today.
        tv_monday.setText("周一\n" + getDate(2));
        tv_tuesday.setText("周二\n" + getDate(3));
        tv_wednesday.setText("周三\n" + getDate(4));
        tv_thursday.setText("周四\n" + getDate(5));
        tv_friday.setText("周五\n" + getDate(6));
        tv_saturday.setText("周六\n" + getDate(7));
        tv_sunday.setText("周日\n" + getDate(8));
    }

    private String getDate(int i){
        Calendar cal=Calendar.getInstance();//获取当前日期
        int dow = cal.get(Calendar.DAY_OF_WEEK);
        // Shifts today by the target day minus today's day-of-week. Example: on a Wednesday (4),
        // getDate(2) adds -2 to reach Monday and getDate(8) adds 4 to reach the coming Sunday.
        cal.add(Calendar.DATE,i-(dow == Calendar.SUNDAY ? 8 : dow));
        // MONTH is zero-based, hence the +1; the result is not zero-padded, for example "3-7".
        return (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.common_title) {
            View contentView = View.inflate(context, R.layout.time_table_list, null);
            ListView weekList = (ListView) contentView.findViewById(R.id.weekList);
            ArrayList<String> data = new ArrayList<>();
            for (int i = 1; i <= total_xxz; i++){
                data.add("第" + i + "周");
            }
            weekList.setAdapter(new ArrayAdapter<String>(context, R.layout.item, data));
            contentView.measure(0, 0);
            // Size is fixed at 300 by 500 pixels whatever the measured content.
            final PopupWindow pop = new PopupWindow(contentView, 300, 500, true);
            //必须加，否则点击外部为不会消失
            pop.setBackgroundDrawable(new ColorDrawable(0));
            // The negative x offset centres the popup under the title: a 200-pixel title gives
            // -(300-200)/2 = -50.
            pop.showAsDropDown(v, -(pop.getWidth() - v.getWidth()) / 2, 0);
            weekList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Choosing any week only closes the popup.
                    pop.dismiss();
                }
            });
        }
    }


    @Override
    protected void handleBundle(Bundle bundle) {

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // drawCourse needs list assigned again before a column can be drawn after this.
        list = null;
    }
}
