/*
 * Backs the RecyclerView of files chosen to send with an email. Each item is a file path, shown
 * either as an image thumbnail through Glide or as a file name; both show the formatted size and a
 * cancel icon that removes the item. getItemViewType picks the layout from the file extension, and
 * onCreateViewHolder inflates the matching layout sized from the screen width. insertData,
 * deletData and setData change the list and refresh the whole view.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emailsendorreply;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belsario.main.R;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 邮件 可发送的资源显示
 */
public class DisplayAdapter extends RecyclerView.Adapter<DisplayAdapter.ViewHolder> {

    private Context context;
    /**
     * File paths. getData hands out this same list, so a caller's changes go straight to what the
     * adapter shows.
     */
    private List<String> list;
    //条目类型，条目为图片还是其他
    private static int TYPE_PIC  = 1;
    private static int TYPE_FILE = 2;
    public DisplayAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //在布局中根据返回的类型处理不同的布局
    @Override
    public int getItemViewType(int position) {
        //文件已经删除时，如果rv刷新了还是可能会加载删除后的position位置的布局文件，
        //如果之前的文件类型是图片，就加载图片布局，此时得到的文件名字为空，所以图片加载不出，显示白色
        if(list.size()-1 < position){
            // -1 is not TYPE_PIC, so onCreateViewHolder falls through to the file layout for it.
            return -1;
        }
        String name = getFileName(position);
        //默认认为是其他类型
        if(name.endsWith("jpg") || name.endsWith("jpeg") || name.endsWith("png")){
            return TYPE_PIC;
        }
        return TYPE_FILE;
    }

    //得到文件名字
    public String getFileName(int position) {
        // Only the last path segment is kept; for example, "/dir/a.png" gives "a.png".
        File file = new File(list.get(position));
        String name = file.getName();
        return name;
    }
    //将数据加载给控件
    @Override
    public void onBindViewHolder(ViewHolder holder, final int pos) {
        if(getItemViewType(pos) == TYPE_PIC){
            //为图片
            Glide.with(context).load(list.get(pos)).into(holder.iv_dispaly_pic);
            //文件大小
            try {
                // If the size lookup fails, the error is printed and the size text is left
                // unchanged.
                holder.tv_dispaly_pic.setText(FormetFileSize(getFileSize(new File(list.get(pos)))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            //取消文件选中事件
            holder.iv_dispaly_pic_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // pos is fixed when the row is bound. notifyDataSetChanged in deletData
                    // rebinds the rows, so the listeners then get the new positions.
                    deletData(pos);
                }
            });
        }else{
            //图标之外的其他文件
            String  file_name = getFileName(pos);
            holder.tv_dispaly.setText(file_name);
            //文件大小
            try {
                holder.tv_dispaly_file_size.setText(FormetFileSize(getFileSize(new File(list.get(pos)))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            //取消文件选中事件
            holder.iv_dispaly_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deletData(pos);
                }
            });
        }
    }

    // 获取指定文件大小
    private static long getFileSize(File file) throws Exception
    {
        long size = 0;
        // A missing file gives size 0, which shows as "0B".
        if (file.exists()){
            FileInputStream fis = null;
            fis = new FileInputStream(file);
            // Uses the byte count the stream reports as available, and closes the stream before
            // returning.
            size = fis.available();
            fis.close();
        }
        return size;
    }
    /**
     * 文件大小单位换算
     *
     * @param fileS 大小
     * @return
     */
    private static String FormetFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Picks the largest unit that keeps the value below 1024 and prints it with "#.00". For
        // example, 1536 gives 1.50KB and 3145728 gives 3.00MB.
        if (fileS == 0) {
            fileSizeString = "0B";
        } else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }
    //控件找到并且显示出来
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if(type == TYPE_PIC){
            View view = LayoutInflater.from(context).inflate(R.layout.item_dispaly_pic,viewGroup,false);
            // Both layouts get a width of half the screen width and a height of one third of it,
            // for example 540 by 360 pixels on a 1080-pixel-wide screen.
            view.setLayoutParams(new ViewGroup.LayoutParams(getScreenMetrics(context).x/2,getScreenMetrics(context).x/3));
            return new ViewHolder(view);
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.item_dispaly_otherfile,viewGroup,false);
            view.setLayoutParams(new ViewGroup.LayoutParams(getScreenMetrics(context).x/2,getScreenMetrics(context).x/3));
            return new ViewHolder(view);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView iv_dispaly;
        TextView tv_dispaly;
        ImageView iv_dispaly_cancel;
        ImageView iv_dispaly_pic;
        TextView tv_dispaly_pic;
        ImageView iv_dispaly_pic_cancel;
        TextView tv_dispaly_file_size;

        public ViewHolder(View iete_view) {
            super(iete_view);
            // One holder class serves both layouts, so the ids of the other layout find nothing
            // and those fields stay null. onBindViewHolder only touches the fields of the type it
            // binds.
            iv_dispaly_pic = (ImageView) iete_view.findViewById(R.id.iv_dispaly_pic);
            tv_dispaly_pic = (TextView) iete_view.findViewById(R.id.tv_dispaly_pic);
            iv_dispaly_pic_cancel = (ImageView) iete_view.findViewById(R.id.iv_dispaly_cancel_pic);

            iv_dispaly = (ImageView) iete_view.findViewById(R.id.iv_display_file);
            tv_dispaly = (TextView) iete_view.findViewById(R.id.tv_display_file);
            iv_dispaly_cancel = (ImageView) iete_view.findViewById(R.id.iv_dispaly_cancel);
            tv_dispaly_file_size = (TextView) iete_view.findViewById(R.id.tv_dispaly_file_size);
        }
    }

    public void insertData(String download_path) {
        list.add(download_path);
        // Every change refreshes all rows, not just the one touched.
        notifyDataSetChanged();
    }
    public void deletData(int postion) {
        list.remove(postion);
        notifyDataSetChanged();
    }

    public void setData(List<String> str){
        // Appends to the current items rather than replacing them.
        list.addAll(str);
        notifyDataSetChanged();
    }
    public List<String> getData(){
        return list;
    }

    /**
     * 获取屏幕分辩率
     * @param context
     * @return
     */
    public static Point getScreenMetrics(Context context){
        // Width and height come in pixels from the resources' display metrics.
        DisplayMetrics dm =context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;

        return new Point(w_screen,h_screen);
    }
}
