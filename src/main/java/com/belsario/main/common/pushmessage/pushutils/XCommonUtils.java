/*
 * Static helpers grouped by topic: date and number conversion, Chinese numerals, SharedPreferences
 * reads and writes, screen size, notifications, service and package queries, launching and
 * installing apps, UUIDs, and file creation, copying and truncation. The class has no fields, so
 * no state is shared and the methods can be called in any order. Methods that take a Context reach
 * platform services through it; a few return early on a null Context. getChineseNum is the most
 * involved: it splits the absolute value into decimal digits, groups them by four, and names each
 * group with a unit word.
 */
package com.belsario.main.common.pushmessage.pushutils;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Pair;
import android.view.WindowManager;

import com.belsario.main.common.utils.FileManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/** 公用方法库 */
public class XCommonUtils {
	
//......................日期相关...........................................................................
	
	
	/**date为日期的，变为前days天*/
	public static Date getDateBefore(Date date, int days){
		Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar is lenient by default, so a day below 1 rolls back into the previous month. For
        // example, March 1 minus 1 day gives the last day of February.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - days);
        return calendar.getTime();
	}
	
	/**在date基础上往后days天*/
	public static Date getDateAfter(Date date,int days){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// A day past the month's end rolls over the same way. For example, January 31 plus 1 day
		// gives February 1.
		calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + days);
		return calendar.getTime();
	}
	
	/**
	 * 将毫秒时间转换为字符串
	 * @param millis：毫秒时间
	 * @param formatStr :字符串的格式
	 * @return 字符串时间
	 * */
	public static String getDateFromMillis(long millis, String formatStr){
		// Uses the device's default locale and time zone, so the same millis can print differently
		// on devices with different settings.
		SimpleDateFormat format = new SimpleDateFormat(formatStr);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(millis);
		return format.format(calendar.getTime());
	}
	
	/**
	 * 从时间日期获得日历对象，并以此日历获得其毫秒数
	 * @return 1970年1月1日00:00到此日期所经过的毫秒数
	 * */
	public static long getMillisFromDate(int year, int month, int day, int hourOfDay, int minute, int second){
		Calendar dateTime = Calendar.getInstance();
		if(dateTime == null){
			return 0;
		}
		// month is passed straight to Calendar.MONTH, so it is zero-based, with 0 meaning January.
		dateTime.set(Calendar.YEAR, year);
		dateTime.set(Calendar.MONTH, month);
		dateTime.set(Calendar.DATE, day);
		dateTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
		dateTime.set(Calendar.MINUTE, minute);
		dateTime.set(Calendar.SECOND, second);
		// Without this, the milliseconds of the current moment would carry into the result, and
		// equal arguments could give different values.
		dateTime.set(Calendar.MILLISECOND, 0);
		return dateTime.getTimeInMillis();
	}
	
//.......................数据类型转换相关：................................................................................
	/** Int转换为String类型, 即Integer.toString() */
	public static String Int2String(int iValue){
		return String.valueOf(iValue);
	}
	
	/** Long转换为String类型, 即Long.toString() */
	public static String Long2String(long lValue){
		return String.valueOf(lValue);
	}
	
	/**String转换为Integer类型,即Integer.parseInt() */
	public static int String2Int(String strValue){
		// Throws NumberFormatException for null, empty, non-numeric or out-of-range text.
		return Integer.parseInt(strValue);
	}
	
	/**String转换为Long类型,即Long.parseLong() */
	public static long String2Long(String strValue){
		return Long.parseLong(strValue);
	}
	
	/** 由整数转换为汉字开头的周，如2--周二;   */
	public static String Int2Weekday(int iWeekDay){
		// Index 0 is never used, so weeks[iWeekDay] maps 1 to "周一" and 7 to "周日".
		String[] weeks = { "零", "一", "二", "三", "四", "五", "六","日" };
		if (iWeekDay < 1 || iWeekDay > 7) {
			//不是有效的星期值, 直接返回空.
			return "";
		}
		return "周" + weeks[iWeekDay];
	}
	
	/**获得Android系统当前版本号  */
	public static int getAndroidSDKVersion(){
		int version = 0;
		try {
			// Build.VERSION.SDK is the SDK level as a string. The method returns 0 when it cannot
			// be parsed.
			version = Integer.valueOf(android.os.Build.VERSION.SDK);
		} catch (NumberFormatException e) {
		}
		return version;
	}
	
	/**检查字符串是否为空 */
	public static boolean isStrEmpty(String strContext){
		return (strContext == null) || (strContext.length() == 0);
	}
	
//.......................其它相关........................................................................
	
	/**
	 * 整数转换为中文形式
	 * @param num
	 * 		要转换为中文的整数
	 * @return
	 * 		中文形式的整数
	 */
	public static String getChineseNum(int num) {
	     
		// num_str names single digits, word_str names the positions inside a four-digit group, and
		// word_group_str names the unit of each whole group, with index 1 being 万 and index 2
		// being 亿.
		String num_str[] = { "零", "一", "二", "三", "四", "五", "六", "七", "八", "九" };
		String word_str[] = { "", "十", "百", "千" };
		String word_group_str[] = { "", "万", "亿", "兆", "京", "垓", "秭", "穰", "沟", "涧", "正", "载", "极" };
		int pos = 0;
	     
		//将数字分解为个位数的数组
		int nums[] = new int[32];
		int abs_num = Math.abs(num);
		// Collects digits from least to most significant. For 120, nums becomes [0,2,1] and pos
		// becomes 3. When the remainder drops below 10, it is stored as the leading digit, unless
		// it is 0.
		do {
			int n = abs_num % 10;
			nums[pos++] = n;
			abs_num = abs_num / 10;
			if (abs_num < 10) {
				if (abs_num != 0) {
					nums[pos++] = abs_num;
				}
				break;
			}
		} while (pos < nums.length);
	     
		// pos is at least 1 after the loop, because 0 itself stores one digit.
		if (pos == 0) {
			return "";
		}
	     
		//将个位数的数组按照从左至右的顺序，每四个数字组成一个新的组，该组成为一个元素，构成新的数组
		int num_group = pos / 4;
		boolean has_left_word = false;
		if (pos % 4 != 0) {
			num_group++;
			has_left_word = true;
		}
		int snums[][] = new int[num_group][];
	     
		for (int i = 0; i < num_group; i++) {
			int left_word_count = 4;                            //左侧单位
			if (has_left_word && (i == num_group - 1)) {
				left_word_count = pos % 4;
			}
			int small_array[] = new int[left_word_count];
			snums[i] = small_array;
	     
			// Group i covers nums[4i] to nums[4i+3]. Since left_word_count is at most 4 and
			// start_pos is at least 4, j % start_pos is just j - start_pos, which gives a
			// zero-based index inside the group.
			int start_pos = i * 4;
			for (int j = start_pos; j < start_pos + left_word_count; j++) {
				int fixed_pos = j;
				if (start_pos != 0) {
					fixed_pos = j % start_pos;
				}
				small_array[fixed_pos] = nums[j];
			}
		}
	     
		String tmp_result = "";
		// Walks the groups and their digits from most to least significant, so the text is built
		// left to right.
		for (int i = snums.length - 1; i >= 0; i--) {
			int left_word_count = 4;
			if (has_left_word && (i == snums.length - 1)) {
				left_word_count = pos % 4;
			}
			int prev_num = -1;
			String s_group = "";
			for (int j = left_word_count - 1; j >= 0; j--) {
				int n = snums[i][j];
				//连续是零或者不连续的零都只加一个零
				if ((prev_num == 0) && (n == 0)) {
					continue;
				}
				// A 0 gets no position word, and only the first 0 of a run is written. For group
				// [0,0,0,1], this gives "一千零".
				String num_char = num_str[n];
				String word = word_str[j];
				if (n == 0) {
					word = "";
				}
				s_group += num_char + word;
				prev_num = n;
			}
	     
			// A group that is all zeros shrinks to a lone "零" and gets no unit word. So 400001000
			// becomes "四亿零一千", with no 万.
			if ((s_group.length() == 1) && s_group.equals("零")) {
				tmp_result += s_group;
			} else {
				//将结尾中的“零”都去掉
				int idx = s_group.lastIndexOf("零");
				// Drops one trailing 零 from the group. For 10 this turns "一十零" into "一十", and for
				// 100 it turns "一百零" into "一百".
				if (idx == s_group.length() - 1) {
					s_group = s_group.substring(0, idx);
				}
				tmp_result += s_group + word_group_str[i];
			}
		}
	     
		String result = tmp_result;
		// Removes trailing zeros left by whole-zero low groups. For example, 10000 first builds
		// "一万零" and ends as "一万". A bare "零" for 0 is kept.
		if (!tmp_result.equals("零")) {
			//将结尾的零去掉
			int i_tmp_end = tmp_result.length() - 1;
			for ( ; i_tmp_end >= 0; i_tmp_end--) {
				String str = tmp_result.substring(i_tmp_end, i_tmp_end + 1);
				if (!str.equals("零")) {
					break;
				}
			}
			tmp_result = tmp_result.substring(0, i_tmp_end + 1);  
			result = tmp_result;
		}
		// The sign comes from the original num, because the digits above were taken from its
		// absolute value.
		if (num >= 0) {
			return result;
		} else {
			return "负" + result;
		}
	}
	
//.........................配置相关....................................................................................................
    /**
     * 读取App的资源
     * @param appname: App的名称
     * @param mode:	appname的打开模式里面的参数，MODE_PRIVATE或者MODE_WORLD_READABLE或者MODE_WORLD_WRITEABLE
     * @param key: 要读取的key
     * @return 配置文件中的参数，失败返回空串""
     * */
    public static String readConf(Context context, String appname, int mode, String key){		
    	// Returns "" both when the key is missing and when it was stored as an empty string.
    	SharedPreferences pref = context.getSharedPreferences(appname, mode);
        return pref.getString(key, "");
    }
	
    /**
     * 保存数据到配置文件名
     * @param appname: App的名称
     * @param mode:	appname的打开模式里面的参数
     * @param key:要写入的key
     * @param value:要写入到配置文件里面的值
     * @return 执行修改或删除的是否成功,成功返回true,失败返回false
     * */
    public static boolean writeConf(Context context, String appname, int mode, String key, String value){		
    	SharedPreferences pref = context.getSharedPreferences(appname, mode);
    	SharedPreferences.Editor editor = pref.edit();
    	editor.putString(key, value);
    	// commit writes synchronously and reports whether the write succeeded.
    	return editor.commit();
    }
	
    /**
     * 保存一批数据到配置文件名
     * @param appname: App的名称
     * @param mode:	appname的打开模式里面的参数
     * @param cvlist:要写入到配置文件里面的数据列表,Pair的first为键，second为值
     * @return 执行修改或删除的是否成功,成功返回true,失败返回false
     * */
    public static boolean writeConf(Context context, String appname, int mode, List<Pair<String, String>> cvlist){		
    	// A null or empty list returns false without opening the preferences.
    	if (cvlist != null && cvlist.size() > 0) {
    		SharedPreferences pref = context.getSharedPreferences(appname, mode);
    		SharedPreferences.Editor editor = pref.edit();
    		for (int i = 0; i < cvlist.size(); i++) {
    			Pair<String, String> iPair = cvlist.get(i);
    			if (iPair != null) {
    				editor.putString(iPair.first, iPair.second);
				}
			}
    		// All pairs go through one editor and one commit, so they are saved together. Null
    		// pairs are skipped.
    		return editor.commit();
		} else {
			return false;
		}
    }
	
//......................与手机屏幕相关:宽度，高度，对话框高宽比等..................	
	
    public static int getScreenHeight(Context context){
		// A null context gives 0, and so does getScreenWidth.
		if (context == null) {
			return 0;
		}
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }
	
    public static int getScreenWidth(Context context){
		if (context == null) {
			return 0;
		}
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }
    
// .......................Notification相关................................................................................
    /**
     * 在通知栏显示通知消息
     * @param context: 上下文
     * @param notification: 通知消息组件
     * */
    public static void showNotification(Context context, Notification notification){
		NotificationManager notificationMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The id is the current time in milliseconds truncated to an int, so a later call usually
		// posts a separate notification rather than replacing an earlier one.
		int id = (int) System.currentTimeMillis();  
		notificationMgr.notify(id, notification); 
    }
    
    /**
     * 在通知栏显示通知消息
     * @param context: 上下文
     * @param activityCls: 跳转的目标Activity类
     * @param iconId: 图标id
     * @param tickerText: 滚动文字
     * @param messageText: 消息正文
     * */
    public static void showNotification(Context context, Class<?> activityCls, int iconId, String tickerText, String messageText){
		if (context == null || activityCls == null) {
			return;
		}
		// FLAG_IMMUTABLE exists only from API 23 (M), so older versions pass no flags.
		int piFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
		// Tapping the notification opens activityCls in this app.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, activityCls), piFlags); 
		Notification notification = new Notification.Builder(context)
        		.setSmallIcon(iconId)
        		.setTicker(tickerText)
        		.setContentText(messageText)
        		.setContentIntent(contentIntent)
        		.setWhen(System.currentTimeMillis()) // 立即发生此通知
        		.setDefaults(Notification.DEFAULT_SOUND)
        		.getNotification();
        // Hands off to the overload above, which picks a time-based id.
        showNotification(context, notification);
    }    
    
// ...........................检查指定服务是否运行相关...................................................................    
	/**检查指定的服务是否运行
	 * @param clsService: 指定Service的完整类名
	 * @return 若运行,返回true,否则返回false
	 * */
	public static boolean isServiceRunning(Context context, String clsService){
		ActivityManager serviceMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// The argument caps how many running services are listed, so a service past that cap is
		// reported as not running.
		List<ActivityManager.RunningServiceInfo> listService = serviceMgr.getRunningServices(0x33);
		for (int i = 0; i < listService.size(); i++) {
			ActivityManager.RunningServiceInfo info = listService.get(i);
			// Matches the full class name exactly. A simple name does not match.
			if (info.service.getClassName().equals(clsService)) {
				//运行
				return true;
			}
		}
		return false;
	}

// ........................启动其它apk相关......................................................................................
	/** 启动其它apk: 根据packageName/activityName启动指定的apk并传递参数;参数的key做好与其它软件写好一致，否则收不到
	 * @param pckName 包名
	 * @param clsAct 全路径名
	 * @param param 参数列表: Pair的first为键，第二为值
	 */
	public static void startAnotherApp(Context context, String pckName, String clsAct, List<Pair<String, String>> param){
		Intent intent = new Intent(Intent.ACTION_MAIN);
		// An explicit component, so only that package's activity is targeted. Every extra is
		// passed as a String.
		intent.setComponent(new ComponentName(pckName, clsAct));
		for(int i = 0; param != null && i < param.size(); i++){
			Pair<String, String> pair = param.get(i);
			if(pair != null){
				intent.putExtra(pair.first, pair.second);
			}
		}
		context.startActivity(intent);
	}
	
	/** 安装指定路径的apk
	 * @param apkPath apk文件路径
	 */
	public static void installApk(Context context, String apkPath){
		Uri uri = Uri.fromFile(new File(apkPath));
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// 7.0起不能把file://地址交给其它应用, 改由FileProvider授权读取
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			uri = FileProvider.getUriForFile(context, FileManager.FILE_PROVIDER, new File(apkPath));
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
		intent.setDataAndType(uri, "application/vnd.android.package-archive");
		context.startActivity(intent);
	}
	
	/** 卸载指定包名的apk
	 * @param pckName 包名
	 */
	public static void uninstallApk(Context context, String pckName){
		// The "package:" scheme together with ACTION_DELETE asks the system to uninstall that
		// package, which normally requires the user to confirm.
		Uri uri = Uri.parse("package:" + pckName);
		Intent intent = new Intent(Intent.ACTION_DELETE);
		intent.setData(uri);
		context.startActivity(intent);
	}
	
	/** 获得已安装的应用列表
	 * @param includeSystem true:包含系统应用, false:只返回非系统应用
	 */
	public static List<PackageInfo> getInstalledPackages(Context context, boolean includeSystem){
		PackageManager pm = context.getPackageManager();
		// With includeSystem true, the platform's list is returned as is. Otherwise a new list is
		// built.
		List<PackageInfo> packages = pm.getInstalledPackages(0);
		if (includeSystem) {
			return packages;
		}
		List<PackageInfo> userPackages = new ArrayList<PackageInfo>();
		for (int i = 0; packages != null && i < packages.size(); i++) {
			PackageInfo info = packages.get(i);
			// Keeps only packages whose FLAG_SYSTEM bit is clear.
			if (info != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
				userPackages.add(info);
			}
		}
		return userPackages;
	}
	
	/** 检查指定包名的应用是否已安装 */
	public static boolean isAppInstalled(Context context, String pckName){
		if (isStrEmpty(pckName)) {
			return false;
		}
		try {
			// The call is used only for its exception: finding the name means the app is
			// installed, and NameNotFoundException means it is not.
			context.getPackageManager().getApplicationInfo(pckName, PackageManager.GET_UNINSTALLED_PACKAGES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	
// .......................获得TopActivity相关............................................................................
	/**
	 * @param packageName: 应用的包名
	 * @return true:在前台, false:不在前台
	 * */
    public static boolean isAppTop(Context context, String packageName){
    	boolean bTopApp = false;
    	
    	ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE); 
    	
    	// Asks for only the top task, so the check looks at the foreground task's top activity.
    	List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1); 
    	
    	boolean chk = (taskInfo.size() > 0);
    	if (chk) {
    		// 获取程序堆栈的TopActivity
    		ComponentName cn = taskInfo.get(0).topActivity;
    		String strPkgName = cn.getPackageName();
    		// Compares package names exactly. packageName must be non-null.
    		bTopApp = packageName.equals(strPkgName); 
		}    
		return bTopApp;
    }

//  .......................获得UUID相关............................................................................    
	public static String  generateUUID(){
		UUID uuid = UUID.randomUUID();
		String strUUID = uuid.toString();
		// The substrings skip the four hyphens of the 8-4-4-4-12 form, leaving 32 hex characters.
		return strUUID.substring(0, 8) + strUUID.substring(9, 13) + strUUID.substring(14, 18) + strUUID.substring(19, 23) + strUUID.substring(24);
	}

//  .................................获得应用安装软件目录...................................................................    
	/** 创建路径,如果不存在则新建
	 * */
	public static boolean createPath(String pathName) {
		File file = new File(pathName);
		// Returns true when anything already exists at the path. Otherwise it returns the result
		// of mkdirs, which also creates missing parents.
		if(!file.exists()) {
			return file.mkdirs();
		} else {
			return true;
		}
	}
	
	/**
	 * 文件不存在时，新建之
	 * @param strPath 文件路径
	 * @param strFileName 文件名称
	 * @return 文件对象,失败返回null
	 * */
	public static File createFile(String strPath, String strFileName) {
		// Returns null when the directory cannot be made or the file cannot be created. An
		// existing file is returned untouched.
		boolean chk = createPath(strPath);
		if(!chk) {
			return null;
		}
		File file = new File(strPath, strFileName);
		if(file.exists()) {
			return file;
		}
		try {
			file.createNewFile();
			return file;
		} catch (IOException e) {
			return null;
		}
	}

//  .......................文件读写相关............................................................................
	/** 复制文件内容；注意，原路径与目标路径要不一样哟
	 * @param srcPath:源文件路径
	 * @param dstPath:目标文件路径
	 * */
	public static void fileCopy(String srcPath, String dstPath, int bufferSize) {
		File srcFile = new File(srcPath);
		File dstFile = new File(dstPath);
		
		// Wraps both paths as File objects and delegates to the overload below, dropping its
		// result.
		fileCopy(srcFile, dstFile, bufferSize);
	}

	/** 复制文件内容；注意，原路径与目标路径要不一样哟
	 * @param srcFile:源文件
	 * @param dstFile:目标文件
	 * @return true/false:成功/失败
	 * */
	public static boolean fileCopy(File srcFile, File dstFile, int bufferSize) {
		InputStream is = null;
		try{
			is = new FileInputStream(srcFile);
		} catch (FileNotFoundException e){
			return false;
		}
		OutputStream os = null;
		try{
			// If the destination cannot be opened, the already opened input stream is closed
			// before returning false.
			os = new FileOutputStream(dstFile);
		} catch (FileNotFoundException e){
			try{
			is.close();
			return false;
			}catch(IOException e1){
				return false;
			}
		}
		try {
			byte[] bbuf = new byte[bufferSize];
			int iLen = 0;
			// Writes only the iLen bytes actually read, so a short last chunk is not padded out
			// from the buffer.
			while ((iLen = is.read(bbuf)) != -1) {
				os.write(bbuf, 0, iLen); 
			}
		} catch (IOException e) {
			// The finally block still runs after this return. A false returned there takes
			// precedence, and the nested finally blocks make sure flush and close are tried even
			// if an earlier step fails.
			return false;
		} finally {
			// 依次关闭输入流、刷新并关闭输出流，任一步失败都返回false
			try{
				is.close();
			}catch(IOException e){
				return false;
			}finally{
				try{
					os.flush();
				}catch(IOException e){
					return false;
				}finally{
					try{
						os.close();
					}catch(IOException e){
						return false;
					}
				}
			}
		}
		return true;
	}	
	 
// ........................文件清空...................................................................................    
	public static void emptyFile(File file) {
		try {
			// Opening a FileWriter with append set to false truncates the file to zero length. An
			// IOException is silently ignored.
			FileWriter fw = new FileWriter(file, false);
			fw.close();
		}
		catch (IOException e) {
		}
		catch (Throwable e){
			throw e;
		}
	}

// ........................获得Sd卡的路径...................................................................................    
	public static String getSDCardPath(){
		//判断是否有内存卡
		File sdcardDir = null;
		// Returns "" unless external storage is mounted.
		boolean sdcardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
		if	(sdcardExist) { 
			sdcardDir = Environment.getExternalStorageDirectory();
		}
		if(sdcardDir == null){
			return "";
		}else{
			return sdcardDir.toString();
		}
	}
	
//.........................测试方法相关................................................................
	public static void main(String[] args) {
		// A manual check of getChineseNum. For example, 10 gives "一十", 120 gives "一百二十", and
		// 403001000 gives "四亿零三百万一千".
		String c7 = getChineseNum(7);
        String c10 = getChineseNum(10);
        String c16 = getChineseNum(16);
        String c100 = getChineseNum(100);
        String c120 = getChineseNum(120);
        String c430001000 = getChineseNum(430001000);
        String c403001000 = getChineseNum(403001000);
        String c400001000 = getChineseNum(400001000);
     
        System.out.println("        7 is " + c7);
        System.out.println("       10 is " + c10);
        System.out.println("       16 is " + c16);
        System.out.println("      100 is " + c100);
        System.out.println("      120 is " + c120);
        System.out.println("430001000 is " + c430001000);
        System.out.println("403001000 is " + c403001000);
        System.out.println("400001000 is " + c400001000);
	}

	/** 未实现，始终返回false */
	public static boolean setFileReadOnly(Context context, String exeFileData) {
		return false;
	}
}
