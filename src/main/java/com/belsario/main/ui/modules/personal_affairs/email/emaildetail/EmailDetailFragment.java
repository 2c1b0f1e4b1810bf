/*
 * Shows one email on a page of the detail screen and handles the actions on it. When the page
 * becomes visible, getMailDetailInOA asks the presenter for the full message. The presenter then
 * calls showMailDetailInOA, which stores the email, wires the click listeners and rebuilds the
 * header, recipients, attachments, body and bottom bar. Bottom-bar and popup actions first check
 * that list and the host ViewPager exist and that the pager's current index lies inside list. They
 * then open EmailSendOrReplyActivity with a numeric action type, toggle the star flag, or confirm
 * deletion and hand the index back through setResult. Attachment taps open a file already in the
 * download folder; otherwise they request a URL, which downLoadFileSucess passes to
 * DownLoadFileService.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emaildetail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.config.Config;
import com.belsario.main.common.utils.FileManager;
import com.belsario.main.common.utils.FileUtils;
import com.belsario.main.common.utils.KeyboardUtils;
import com.belsario.main.common.utils.SDCardUtils;
import com.belsario.main.entity.Attachment;
import com.belsario.main.entity.Email;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.personal_affairs.email.emailsendorreply.EmailSendOrReplyActivity;
import com.belsario.main.ui.service.DownLoadFileService;
import com.belsario.main.ui.widget.OnceClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements three callbacks: scroll changes drive the scroll-to-top button, attachment rows
 * report taps, and the presenter reports results through the contract view methods.
 */
public class EmailDetailFragment extends BaseFragment<EmailDetailPresenter> implements CustomScrollView.ScrollViewListener, EmailDetailAttachmentAdapter.OnItemClickListener, EmailDetailContract.View {
	/*邮件详情列表*/
	private List<Email> list;
	/*邮件详情*/
	private Email email;
	/*邮件收件箱类型*/
	private int type;
	/*邮件类型*/
	private int email_type;
	/*oa邮件下 type */
	private int type_in_oa;
	/*邮件位置*/
	private int position;
	/*更多操作弹出的菜单*/
	private PopupWindow popupWindow;
	/*附件名*/
	private String downloadName;

	/*附件控件*/
	private LinearLayout ll_attachment;
	/*附件个数*/
	private TextView tv_attachment_number;
	/*附件大小*/
	private TextView tv_attachment_size;
	// 展开 收起控件 tag:0代表收起 1代表展开
	private ImageView iv_attachment_arrow;
	/*附件列表*/
	private ListView rv_recycler;
	/**
	 * Created in initAttachment only when the email has attachments; showOrHideList uses it, and
	 * that path is wired only when there are more than two attachments.
	 */
	private EmailDetailAttachmentAdapter adapter;
	/*其余页附件*/
	private TextView tv_other_attachment;
	/*邮件内容*/
	private TextView tv_attachment_content;
	/*显示html邮件内容*/
	private WebView wv_attachment_content;
	/*滑动scrollView*/
	private CustomScrollView sv_scroll;
	/*滑动到顶部*/
	private ImageView iv_scroll_to_top;

	/**
	 * Header views filled by initData from the current email.
	 */
	private TextView tv_subject;
	private TextView tv_getter;
	private TextView tv_time;

	/*收起展开之间没有线*/
	private View viewLine;
	/*收起时有线 展开没线*/
	private View viewLine_attachment;

	/*底部菜单栏*/
	private LinearLayout ll_delete;
	/**
	 * These bottom-bar views are looked up on the host activity rather than in this fragment's
	 * layout, so setting a listener here replaces any listener set on them before.
	 */
	private LinearLayout ll_reply;
	private LinearLayout ll_reply_all;
	private LinearLayout ll_forward;
	private LinearLayout ll_menu;
	/**
	 * Divider above the bottom bar, hidden together with the delete button for type_in_oa 6.
	 */
	private View detail_bottom_line;
	/*viewPager*/
	private ViewPager viewPager;
	/**
	 * Result code that updateData returns to the calling screen along with the "position" extra.
	 */
	public static final int RESULT_CODE_DETAIL_BACK_LIST = 0x2;

	/**
	 * Packs the arguments that handleBundle reads back under the same keys. The cast means list
	 * must be an ArrayList at runtime; any other List type throws ClassCastException here.
	 */
	public static EmailDetailFragment newInstance(Email email, List<Email> list, int type, int email_type, int type_in_oa, int position) {
		EmailDetailFragment fragment = new EmailDetailFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("email", email);
		bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
		bundle.putInt("type", type);//得到是哪个栏目的邮件
		bundle.putInt("email_type", email_type);
		bundle.putInt("type_in_oa", type_in_oa);
		bundle.putInt("position", position);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Filled by the Dagger injection in initVariables and null before it runs.
	 */
	@Inject
	EmailDetailPresenter presenter;
	@Override
	protected void initVariables() {
		// The module receives this fragment as the contract view, which is how presenter results
		// come back to the methods below.
		DaggerEmailDetailComponent.builder()
				.appComponent(getAppComponent())
				.emailDetailPresenterModule(new EmailDetailPresenterModule(this))
				.build()
				.inject(this);
	}

	@Override
	protected void handleBundle(Bundle bundle) {
		// Restores the state packed by newInstance. A setUserVisibleHint call made before this
		// point finds email null, so its getMailDetailInOA does nothing; the visibility check
		// below repeats the load for a page that is already visible.
		if (null != bundle) {
			email = bundle.getParcelable("email");
			list = bundle.getParcelableArrayList("list");
			type = bundle.getInt("type");
			email_type = bundle.getInt("email_type");
			type_in_oa = bundle.getInt("type_in_oa");
			position = bundle.getInt("position");
			Log.e("handle", "handle");
			if (getUserVisibleHint()){
				getMailDetailInOA();
				Log.e("getoa", "handleBundle getoa");
			}
		}
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.fragment_email_detail;
	}

	@Override
	protected void initViews(View view) {
		// Views from the fragment's own layout.
		tv_getter = (TextView) view.findViewById(R.id.email_detail_getter);
		tv_subject = (TextView) view.findViewById(R.id.email_detail_subject);
		tv_time = (TextView) view.findViewById(R.id.email_detail_time);

		ll_attachment = (LinearLayout) view.findViewById(R.id.email_detail_attachments);
		tv_attachment_number = (TextView) view.findViewById(R.id.email_detail_attachment_number);
		tv_attachment_size = (TextView) view.findViewById(R.id.email_detail_attachment_size);
		iv_attachment_arrow = (ImageView) view.findViewById(R.id.email_detail_attachment_arrow);

		rv_recycler = (ListView) view.findViewById(R.id.email_detail_recycler_view);
		tv_other_attachment = (TextView) view.findViewById(R.id.email_detail_other_attachment);
		tv_attachment_content = (TextView) view.findViewById(R.id.email_detail_content);
		viewLine = view.findViewById(R.id.email_detail_view_line);
		viewLine_attachment = view.findViewById(R.id.email_detail_view_attachment);

		wv_attachment_content = (WebView) view.findViewById(R.id.email_detail_content_webview);

		sv_scroll = (CustomScrollView) view.findViewById(R.id.email_detail_scroll);

		// Casting context requires the host to be an EmailDetailActivity; any other host throws
		// ClassCastException.
		detail_bottom_line = ((EmailDetailActivity)context).findViewById(R.id.detail_bottom_line);
		ll_delete = (LinearLayout) ((EmailDetailActivity)context).findViewById(R.id.detail_mail_delete_linear);
		ll_reply = (LinearLayout) ((EmailDetailActivity)context).findViewById(R.id.detail_mail_replay_linear);
		ll_reply_all = (LinearLayout) ((EmailDetailActivity)context).findViewById(R.id.detail_mail_replay_all_linear);
		ll_forward = (LinearLayout) ((EmailDetailActivity)context).findViewById(R.id.detail_mail_forward_linear);
		viewPager = (ViewPager) ((EmailDetailActivity)context).findViewById(R.id.detail_email_view_pager);
		iv_scroll_to_top = (ImageView) ((EmailDetailActivity)context).findViewById(R.id.detail_image_scroll);
		ll_menu = (LinearLayout) ((EmailDetailActivity)context).findViewById(R.id.detail_mail_menu_linear);
		// At this point initData works from the email in the arguments; it returns at once if that
		// is null.
		initData();
	}



	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * A single handler for every clickable view, dispatched on the view id.
	 */
	OnceClickListener onceClickListener = new OnceClickListener() {
		@Override
		public void onOnceClick(View v) {
			int id = v.getId();
			if (id == R.id.email_detail_attachment_arrow || id == R.id.email_detail_other_attachment) {
				showOrHideList();
			} else if (id == R.id.detail_mail_delete_linear) {
				// Every list action repeats this guard: with no list or pager, or with a current
				// index at or past the end of list, the tap is ignored.
				if (null == list || null == viewPager) {
					return;
				}
				if (list.size() <= viewPager.getCurrentItem()) {
					return;
				}
				showDeleteDailog();
			} else if (id == R.id.detail_mail_replay_linear) {
				if (null == list || null == viewPager) {
					return;
				}
				if (list.size() <= viewPager.getCurrentItem()) {
					return;
				}
				// Reply, reply-all, forward and the popup actions pass this fragment's email, which
				// is the loaded detail.
				Intent intent1 = new Intent(context, EmailSendOrReplyActivity.class);
				Bundle bundle1 = new Bundle();
				// The "type" extra tells EmailSendOrReplyActivity which action to perform: 1 here,
				// 2 for reply-all, 3 for forward, and 4, 5 and 6 for the three popup rows.
				bundle1.putInt("type", 1);
				bundle1.putInt("inbox_type", type);
				bundle1.putInt("email_type", email_type);
				bundle1.putInt("type_in_oa", type_in_oa);
				viewPager.getCurrentItem();
				bundle1.putParcelable("email", email);
				intent1.putExtras(bundle1);
				startActivity(intent1);
			} else if (id == R.id.detail_mail_replay_all_linear) {
				if (null == list || null == viewPager) {
					return;
				}
				if (list.size() <= viewPager.getCurrentItem()) {
					return;
				}
				Intent intent2 = new Intent(context, EmailSendOrReplyActivity.class);
				Bundle bundle2 = new Bundle();
				bundle2.putInt("type", 2);
				bundle2.putInt("inbox_type", type);
				bundle2.putInt("email_type", email_type);
				bundle2.putInt("type_in_oa", type_in_oa);
				bundle2.putParcelable("email", email);
				intent2.putExtras(bundle2);
				startActivity(intent2);
			} else if (id == R.id.detail_mail_forward_linear) {
				if (null == list || null == viewPager) {
					return;
				}
				if (list.size() <= viewPager.getCurrentItem()) {
					return;
				}
				Intent intent3 = new Intent(context, EmailSendOrReplyActivity.class);
				Bundle bundle3 = new Bundle();
				bundle3.putInt("type", 3);
				bundle3.putInt("inbox_type", type);
				bundle3.putInt("email_type", email_type);
				bundle3.putInt("type_in_oa", type_in_oa);
				bundle3.putParcelable("email", email);
				intent3.putExtras(bundle3);
				startActivity(intent3);
			} else if (id == R.id.detail_image_scroll) {
				// Focus moves from the WebView to the scroll view before the scroll view is moved
				// to the top, both at once and animated.
				wv_attachment_content.setFocusable(false);
				sv_scroll.setFocusable(true);
				sv_scroll.requestFocus();
				sv_scroll.scrollTo(0, 0);
				sv_scroll.smoothScrollTo(0, 0);
			} else if (id == R.id.detail_mail_menu_linear) {
				showPopupWindow();
			} else if (id == R.id.popup_un_mark_star) {//不打星标
				// Each popup action closes the popup first, so it closes even when the guard below
				// stops the action.
				popupWindow.dismiss();
				if (null == list || null == viewPager) {
					return;
				}
				if (list.size() <= viewPager.getCurrentItem()) {
					return;
				}
				Intent intent_unstar = new Intent(context, EmailSendOrReplyActivity.class);
				Bundle bundle_unstar = new Bundle();
				bundle_unstar.putInt("type", 4);
				bundle_unstar.putInt("inbox_type", type);
				bundle_unstar.putInt("email_type", email_type);
				bundle_unstar.putInt("type_in_oa", type_in_oa);
				bundle_unstar.putParcelable("email", email);
				intent_unstar.putExtras(bundle_unstar);
				startActivity(intent_unstar);
			} else if (id == R.id.forward_with_attachment) {
				popupWindow.dismiss();
				if (null == list || null == viewPager) {
					return;
				}
				if (list.size() <= viewPager.getCurrentItem()) {
					return;
				}
				Intent intent_forward = new Intent(context, EmailSendOrReplyActivity.class);
				Bundle bundle_forward = new Bundle();
				bundle_forward.putInt("type", 5);
				bundle_forward.putInt("inbox_type", type);
				bundle_forward.putInt("email_type", email_type);
				bundle_forward.putInt("type_in_oa", type_in_oa);
				bundle_forward.putParcelable("email", email);
				intent_forward.putExtras(bundle_forward);
				startActivity(intent_forward);
			} else if (id == R.id.reply_all_with_attachment) {
				popupWindow.dismiss();
				if (null == list || null == viewPager) {
					return;
				}
				if (list.size() <= viewPager.getCurrentItem()) {
					return;
				}
				Intent intent_reply = new Intent(context, EmailSendOrReplyActivity.class);
				Bundle bundle_reply = new Bundle();
				bundle_reply.putInt("type", 6);
				bundle_reply.putInt("inbox_type", type);
				bundle_reply.putInt("email_type", email_type);
				bundle_reply.putInt("type_in_oa", type_in_oa);
				bundle_reply.putParcelable("email", email);
				intent_reply.putExtras(bundle_reply);
				startActivity(intent_reply);
			} else if (id == R.id.popup_star) {// 标星标
				popupWindow.dismiss();
				if (null == list || null == viewPager) {
					return;
				}
				if (list.size() <= viewPager.getCurrentItem()) {
					return;
				}
				// Flips the star on the list entry at once. Only for email_type 0 is the server
				// told, with "0" to unstar and "1" to star. For example, a flagged entry becomes
				// unflagged and sends "0"; other email types change only the local flag.
				boolean isStared = checkEmailIsFlaged();
				int currentItem3 = viewPager.getCurrentItem();
				list.get(currentItem3).getMessageNumber();
				String messageID3 = list.get(currentItem3).getMessageID();
				if (isStared) {
					list.get(currentItem3).setFlaged(false);
					if (email_type == 0) {
						presenter.emailStarState(getEmailStateParams(messageID3, "0"));
					}

				} else {
					list.get(currentItem3).setFlaged(true);
					if (email_type == 0) {
						presenter.emailStarState(getEmailStateParams(messageID3, "1"));
					}
				}
			}
		}
	};

	@Override
	protected void initListener() {
		// Called from showMailDetailInOA, so the bottom-bar buttons react only after a detail has
		// loaded.
		sv_scroll.setScrollViewListener(this);
		ll_delete.setOnClickListener(onceClickListener);
		ll_reply.setOnClickListener(onceClickListener);
		ll_reply_all.setOnClickListener(onceClickListener);
		ll_forward.setOnClickListener(onceClickListener);
		ll_menu.setOnClickListener(onceClickListener);
		iv_scroll_to_top.setOnClickListener(onceClickListener);
	}

	/**
	 * Fills the whole page from email. initBottomSheet must run after initReplyAll, because it may
	 * hide the reply-all button that initReplyAll just showed.
	 */
	private void initData() {
		if (email == null) {
			return;
		}

		ArrayList<String> toName = email.getToName();
		String subject = email.getSubject();
		String sentdata = email.getSentdata();
		ArrayList<Attachment> attachments = email.getAttachments();
		boolean isHtml = email.isHtml();
		String content = email.getContent();

		tv_subject.setText(subject);
		tv_time.setText(sentdata);
		initReceiver(toName);
		initAttachment(attachments);
		initContent(isHtml, content);
		initReplyAll();
		initBottomSheet();

	}

	/**
	 * Joins the non-empty recipient names, each followed by two spaces. For example, ["A", "",
	 * "B"] gives "A  B  ". If no name is usable, the addresses are joined the same way. A null
	 * name list leaves the text unchanged.
	 */
	private void initReceiver(ArrayList<String> toName) {

		if (null != toName) {
			StringBuilder receivers = new StringBuilder();
			for (String name : toName) {
				if (!TextUtils.isEmpty(name)) {
					receivers.append(name + "  ");
				}
			}
			// 没有收件人姓名时改用收件人地址
			if (TextUtils.isEmpty(receivers.toString())) {
				receivers = new StringBuilder();
				List<String> toAddress = email.getToAddress();
				if (toAddress != null) {
					for (String address : toAddress) {
						if (!TextUtils.isEmpty(address)) {
							receivers.append(address + "  ");
						}
					}
				}
			}
			tv_getter.setText(receivers.toString());
		}
	}

	/**
	 * With more than two attachments, the arrow and the "other attachments" label appear, and the
	 * label shows the count beyond two; for 5 attachments it shows 3. With one or two attachments,
	 * no expand control is shown.
	 */
	private void initAttachment(List<Attachment> attachment) {
		if (attachment != null && attachment.size() > 0) {
			ll_attachment.setVisibility(View.VISIBLE);
			tv_attachment_size.setText(email.getTotalSize());

			int i = attachment.size();
			tv_attachment_number.setText(i + this.getResources().getString(R.string.number_of_attachment));
			if (i > 2) {
				viewLine.setVisibility(View.VISIBLE);
				tv_other_attachment.setVisibility(View.VISIBLE);
				iv_attachment_arrow.setVisibility(View.VISIBLE);
				tv_other_attachment.setText(this.getResources().getString(R.string.other_attachment, String.valueOf(i - 2)));

				// showOrHideList reads its state from the arrow's tag, so the tag must already
				// hold "0" or "1" before the first tap.
				iv_attachment_arrow.setOnClickListener(onceClickListener);// tag:0 收起 1 展开
				tv_other_attachment.setOnClickListener(onceClickListener);

			} else {
				iv_attachment_arrow.setVisibility(View.GONE);
				tv_other_attachment.setVisibility(View.GONE);
				viewLine.setVisibility(View.GONE);
				viewLine_attachment.setVisibility(View.VISIBLE);
			}
			rv_recycler.setVisibility(View.VISIBLE);

			adapter = new EmailDetailAttachmentAdapter(context, attachment);
			adapter.setEmailType(email_type);
			adapter.setOnItemClickListener(this);
			rv_recycler.setAdapter(adapter);
			// The list sits inside a scroll view, so its height is set to fit all of its rows
			// instead of scrolling on its own.
			setListViewHeightBasedOnChildren(rv_recycler);
		} else {
			ll_attachment.setVisibility(View.GONE);
			rv_recycler.setVisibility(View.GONE);
			viewLine.setVisibility(View.GONE);
		}
	}

	/**
	 * Measures every row with size 0 and mode UNSPECIFIED, so each row takes its natural height.
	 * It then adds one divider between each pair of rows. For example, three rows of 60 px with a
	 * 1 px divider give 60*3 + 1*2 = 182.
	 */
	private void setListViewHeightBasedOnChildren(ListView listView) {
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}

		int totalHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
			View listItem = listAdapter.getView(i, null, listView);
			listItem.measure(0, 0); // 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		// listView.getDividerHeight()获取子项间分隔符占用的高度
		// params.height最后得到整个ListView完整显示需要的高度
		listView.setLayoutParams(params);
	}

	/**
	 * HTML bodies go to the WebView with no base URL and UTF-8 encoding; other bodies go to the
	 * TextView as plain text. Only one of the two views is visible at a time.
	 */
	private void initContent(boolean isHtml, String content) {
		if (isHtml) {
			tv_attachment_content.setVisibility(View.GONE);
			wv_attachment_content.setVisibility(View.VISIBLE);
			wv_attachment_content.setHorizontalScrollBarEnabled(false);
			wv_attachment_content.setVerticalScrollBarEnabled(false);
			wv_attachment_content.setWebChromeClient(new WebChromeClient());
			wv_attachment_content.getSettings().setSupportZoom(false);
			wv_attachment_content.getSettings().setBuiltInZoomControls(false);
			wv_attachment_content.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
			wv_attachment_content.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

		} else {
			tv_attachment_content.setVisibility(View.VISIBLE);
			wv_attachment_content.setVisibility(View.GONE);
			tv_attachment_content.setText(content);
		}
	}

	/**
	 * The "0"/"1" tag records the decision; initPopupWindow later parses it to decide whether to
	 * offer reply-all with attachments.
	 */
	private void initReplyAll() {
		boolean isReplyAllDisplay = isReplyAllDisplay();
		if (!isReplyAllDisplay) {
			ll_reply_all.setTag("0");
			ll_reply_all.setVisibility(View.GONE);
		} else {
			ll_reply_all.setTag("1");
			// initData runs first with the list entry, which has no recipients and hid the button.
			ll_reply_all.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * @return 回复全部是否显示
	 */
	private boolean isReplyAllDisplay() {
		// Reply-all is offered only when the loaded mail has more than one recipient name.
		// It is also hidden when the list or pager is missing or the index is out of range.
		if (null == list || null == viewPager) {
			return false;
		}
		if (list.size() <= viewPager.getCurrentItem()) {
			return false;
		}
		// Reads the recipient names from the loaded email, not from the list entry.
		ArrayList<String> toNames = email.getToName();
		if (toNames != null && toNames.size() > 1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Only ever hides buttons. For other email types, type 2 hides reply, reply-all, forward and
	 * the menu. For email_type 0, type_in_oa values 2 and 3 hide the same four, and 6 also hides
	 * delete and the divider. Any other value leaves the bar as it is.
	 */
	private void initBottomSheet() {
		if (email_type != 0) {
			switch (type) {
				case 2://草稿箱
					ll_reply.setVisibility(View.GONE);
					ll_reply_all.setVisibility(View.GONE);
					ll_forward.setVisibility(View.GONE);
					ll_menu.setVisibility(View.GONE);
					break;

				default:
					break;

			}
		} else {
			switch (type_in_oa) {
				case 2:
				case 3:
					ll_reply.setVisibility(View.GONE);
					ll_reply_all.setVisibility(View.GONE);
					ll_forward.setVisibility(View.GONE);
					ll_menu.setVisibility(View.GONE);
					break;

				case 6:
					ll_reply.setVisibility(View.GONE);
					ll_reply_all.setVisibility(View.GONE);
					ll_forward.setVisibility(View.GONE);
					ll_menu.setVisibility(View.GONE);
					ll_delete.setVisibility(View.GONE);
					detail_bottom_line.setVisibility(View.GONE);
					break;
			}
		}
	}

	@Override
	public void showDeleteError(String msg) {
		showToastMsgShort(msg);
	}

	@Override
	public void updateData(int position) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putInt("position", position);
		intent.putExtras(bundle);
		getActivity().setResult(RESULT_CODE_DETAIL_BACK_LIST ,intent);
		getActivity().finish();
	}

	@Override
	public void markMailSuccess(int state, int pos) {
		if (list != null && list.size() > pos) {
			switch (state) {
				case 0: //标星
					list.get(pos).setFlaged(true);
					break;
				case 1://不标星
					list.get(pos).setFlaged(false);
					break;
			}
		}
	}

	@Override
	public void getMailDetailInOA() {
		if (email != null) {
			String messageID = email.getMessageID();
			Log.e("load", String.valueOf(email.getSubject()));
			if (type == 2) {
				presenter.getMailDetailInOA(messageID, "getDraftInfoById");
			} else {
				presenter.getMailDetailInOA(messageID, "getMailInfoById");
			}
		}
	}

	@Override
	public void showMailDetailInOA(Email email) {
		this.email = email;
		initListener();
		if (list != null && viewPager != null && list.size() > viewPager.getCurrentItem()) {
			initData();
		}

	}

	/**
	 * LinkedHashMap keeps the keys in insertion order: emailid, method, type.
	 */
	private Map<String, Object> getEmailStateParams(String emailId, String state ) {
		Map<String, Object> params = new LinkedHashMap<>();
		params.put("emailid", emailId);
		params.put("method", "updateMailXbByID");
		params.put("type", state);
		return params;
	}

	@Override
	public void searchEmailById(String emailId) {
		showToastMsgShort("正在下载附件...");
		presenter.searchEmailById(emailId, type, email_type);
	}

	@Override
	public void createLoadingDialog(String msg) {
		showProgressDialog(msg);
	}

	@Override
	public void hideLoadingDialog() {
		hideProgressDialog();
	}

	@Override
	public void emailStarStateSuccess(String msgErr) {
		showToastMsgShort(msgErr);
	}

	/**
	 * A failed detail load shows the message and closes the whole detail screen.
	 */
	@Override
	public void getDetailErr(String msgErr) {
		showToastMsgShort(msgErr);
		getActivity().finish();
	}

	/**
	 * The service receives the URL from the presenter and the name stored by the most recent
	 * attachment tap.
	 */
	@Override
	public void downLoadFileSucess(String downloadUrl) {
		showToastMsgShort("开始下载");
		Intent intent = new Intent(getActivity(), DownLoadFileService.class);
		intent.putExtra("download_url", downloadUrl);
		intent.putExtra("file_name", downloadName);
		getActivity().startService(intent);
	}

	@Override
	public void downLoadFileErr(String msgErr) {
		showToastMsgShort(msgErr);
	}

	@Override
	public void showDeleteDailog() {
		new AlertDialog.Builder(getActivity()).setMessage("是否删除该邮件？")
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		}).setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				int currentItem = viewPager.getCurrentItem();
				updateData(currentItem);
			}
		}).create().show();
	}

	private void showOrHideList() {
		// Tag 0 means collapsed: tapping expands all rows and sets the tag to 1. Tag 1 collapses
		// the rows and sets it back to 0. The height is then recomputed because the number of
		// visible rows has changed.
		int arrow = Integer.parseInt(iv_attachment_arrow.getTag().toString());
		if (arrow == 0) {
			tv_other_attachment.setVisibility(View.GONE);
			viewLine_attachment.setVisibility(View.VISIBLE);
			viewLine.setVisibility(View.GONE);
			adapter.setHide(false);
			adapter.notifyDataSetChanged();
			iv_attachment_arrow.setTag("1");
		} else if (arrow == 1) {
			tv_other_attachment.setVisibility(View.VISIBLE);
			viewLine_attachment.setVisibility(View.GONE);// 收起的时候该行直接收起
			viewLine.setVisibility(View.VISIBLE);
			adapter.setHide(true);
			adapter.notifyDataSetChanged();
			iv_attachment_arrow.setTag("0");
		}
		setListViewHeightBasedOnChildren(rv_recycler);
	}

	/**
	 * Builds a new popup on every opening, dims the window to half opacity, and anchors the popup
	 * to the bottom of the activity's email_detail_frame.
	 */
	private void showPopupWindow() {
		initPopupWindow();
		setBackgroundAlpha(0.5f);
		popupWindow.showAtLocation((View) ((EmailDetailActivity)context).findViewById(R.id.email_detail_frame), Gravity.BOTTOM, 0, 0);
	}

	/**
	 * The star text follows the current list entry's flag. The three attachment rows appear only
	 * when the email has attachments, and reply-all with attachments appears only when the
	 * reply-all tag is not "0".
	 */
	private void initPopupWindow() {
		popupWindow = new PopupWindow(context);
		popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

		final View mPopView = LayoutInflater.from(context).inflate(R.layout.email_list_popup, null);
		TextView mark_read = (TextView) mPopView.findViewById(R.id.popup_mark_or_not);
		LinearLayout ll_un_mark_star = (LinearLayout) mPopView.findViewById(R.id.popup_un_mark_star);
		LinearLayout ll_forward_with_attachment = (LinearLayout) mPopView.findViewById(R.id.forward_with_attachment);
		LinearLayout ll_reply_all_with_attachment = (LinearLayout) mPopView.findViewById(R.id.reply_all_with_attachment);
		TextView tv_reply_with_attachment = (TextView) mPopView.findViewById(R.id.reply_with_attachment);
		TextView mark_star = (TextView) mPopView.findViewById(R.id.popup_star);
		tv_reply_with_attachment.setText(R.string.reply_with_attachment);

		popupWindow.setContentView(mPopView);
		popupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
		popupWindow.setFocusable(true);

		ColorDrawable colorDrawable = new ColorDrawable(0xb0000000);
		popupWindow.setBackgroundDrawable(colorDrawable);
		// Restores full opacity however the popup is closed, since setBackgroundAlpha(0.5f) dimmed
		// the window on opening.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				setBackgroundAlpha(1f);
			}
		});
		//popupwindow上面的是否加星标
		boolean isStared = checkEmailIsFlaged();
		if (isStared) {
			mark_star.setText(R.string.mark_un_star);
		} else {
			mark_star.setText(R.string.mark_star);
		}
		//没有附件时隐藏带附件的操作，回复全部不显示时隐藏带附件回复全部
		boolean hasAttachment = isHasAttachment();
		if (hasAttachment) {
			ll_un_mark_star.setVisibility(View.VISIBLE);
			ll_forward_with_attachment.setVisibility(View.VISIBLE);
			ll_un_mark_star.setOnClickListener(onceClickListener);
			ll_forward_with_attachment.setOnClickListener(onceClickListener);
			// Parses the tag set by initReplyAll, so initData must have run before the menu is
			// opened.
			boolean replyAllDisplay = Integer.parseInt(ll_reply_all.getTag().toString()) != 0;
			if (replyAllDisplay) {
				ll_reply_all_with_attachment.setVisibility(View.VISIBLE);
				ll_reply_all_with_attachment.setOnClickListener(onceClickListener);
			} else {
				ll_reply_all_with_attachment.setVisibility(View.GONE);
			}

		} else {
			ll_reply_all_with_attachment.setVisibility(View.GONE);
			ll_un_mark_star.setVisibility(View.GONE);
			ll_forward_with_attachment.setVisibility(View.GONE);
		}

		mark_read.setOnClickListener(onceClickListener);
		mark_star.setOnClickListener(onceClickListener);

	}

	/**
	 * Changes the activity window's alpha. A value of exactly 1 clears FLAG_DIM_BEHIND, and any
	 * other value sets it.
	 */
	private void setBackgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = ((EmailDetailActivity)context).getWindow().getAttributes();
		lp.alpha = bgAlpha; // 0.0-1.0
		if (bgAlpha == 1f) {
			((EmailDetailActivity)context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		} else {
			((EmailDetailActivity)context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		}
		((EmailDetailActivity)context).getWindow().setAttributes(lp);
	}

	/**
	 * Returns the star flag of the list entry at the pager index, or false when the list or pager
	 * is absent or the index is out of range.
	 */
	private boolean checkEmailIsFlaged() {
		boolean isStared = false;
		if (null != list && null != viewPager) {
			if (list.size() > viewPager.getCurrentItem()) {
				viewPager.getCurrentItem();
				isStared = list.get(viewPager.getCurrentItem()).isFlaged();
			}
		}
		return isStared;
	}

	/**
	 * The index check uses list, but the attachments come from the loaded email.
	 */
	private boolean isHasAttachment() {
		boolean hasAttachment = false;
		if (null != list && null != viewPager) {
			if (list.size() > viewPager.getCurrentItem()) {
				ArrayList<Attachment> attachments = email.getAttachments();
				if (null != attachments && attachments.size() !=0) {
					hasAttachment = true;
				}
			}
		}
		return hasAttachment;
	}

	@Override
	public void onScrollChanged(int x, int y, int oldx, int oldy) {
		if (y < oldy) {
			iv_scroll_to_top.setVisibility(View.VISIBLE);
		} else {
			iv_scroll_to_top.setVisibility(View.GONE);
		}
	}

	@Override
	public void onItemClick(String path) {
		// 点击打开附件
		openAttachmentFile(path);
	}

	private void openAttachmentFile(String path) {
		File file = new File(path);
		try {
			startActivity(FileManager.getOpenFileIntent(context, file));
		} catch (Exception e) {
			Intent intent = new Intent(FileManager.getOpenFileIntent(context, file));
			intent.setDataAndType(Uri.fromFile(file), "*/*");
			startActivity(intent);
		}
	}

	@Override
	public void onItemClick(String id, String name, String size) {
		downloadName = name;
		if (!SDCardUtils.isSDCardEnable()) {
			return;
		}
		// This points to the folder DownLoadFileService saves into. An existing file there is
		// opened instead of being downloaded again.
		String path = Config.DOWNLOAD.file_path;
		// The file is opened in place if it already exists; otherwise a download is requested.
		final String mFileName = path  + "／" +downloadName;
		// 如果存在 打开
		if (FileUtils.isFileExists(path, downloadName)) {
			try {
				FileManager.openFile(context, path, downloadName);
			} catch (Exception e) {
				e.printStackTrace();
				showToastMsgShort("无法打开该文件，您可以在系统下载处查看该文件");
			}
		} else{
			//如果不存在
			downLoadAttachment(id, name, mFileName, size);
		}
	}

	private void showAttachmentDialog(final String id, final String name, final String path, final String size) {
		new AlertDialog.Builder(getActivity()).setTitle("确认要下载附件吗?")
				.setCancelable(true).setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				downLoadAttachment(id, name, path, size);
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		}).show();
	}

	/**
	 * Only the attachment id reaches the presenter; the result comes back through
	 * downLoadFileSucess or downLoadFileErr.
	 */
	private void downLoadAttachment(String id, String name, String path, String size) {
		presenter.downLoad(id);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The WebView is destroyed and set to null, so webViewCanGoBack returns false and goBack
		// does nothing afterwards.
		KeyboardUtils.fixInputMethodManagerLeak(getContext());
		if (wv_attachment_content != null) {
			wv_attachment_content.destroy();
			wv_attachment_content = null;
		}
	}

	public boolean webViewCanGoBack() {
		return wv_attachment_content != null && wv_attachment_content.canGoBack();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			getMailDetailInOA();
			Log.e("get", "setUserVisibleHint getoa");
		}

	}

	/**
	 * Moves back one entry in the WebView history if there is one; otherwise it does nothing.
	 */
	public void goBack() {
		if (wv_attachment_content != null) {
			if (wv_attachment_content.canGoBack()) {
				wv_attachment_content.goBack();
			}
		}
	}
}
