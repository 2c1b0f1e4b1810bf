/*
 * Shows one vote's detail screen and lets the user cast a choice vote or a star-rating vote, or
 * see the final tallies. The arguments carry a VoteBean and the end-time text, and handleBundle
 * copies the bean's fields. initViews asks the presenter for the option list while the status is
 * "进行中" and for result counts otherwise, then initView binds the header. The presenter answers
 * through the View callbacks, which inflate one row per option into mCustomAddViewLayout. The
 * release button reads the selections back from that layout, or from mScoreLists for rating votes,
 * turns them into JSON with Gson and hands them to participantVote; on success a toast is shown
 * and the activity closes.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belsario.main.R;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.CustomAddViewLayout;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.ShowBigPictureActivity;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.SubmitTextBean;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteBean;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteCountEntity;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteOptionEntity;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.votegroup.VoteGroupActivity;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.voteperson.VotePersonDetailActivity;
import com.belsario.main.ui.widget.textdrawable.ColorGenerator;
import com.belsario.main.ui.widget.textdrawable.TextDrawable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Description : 投票带有图片或者文字选项的有多选或者单选的fragment
 */

public class VotingSingleFragment extends BaseFragment<VoteDetailsPresenter> implements
        VoteDetailsContract.View {

    /**
     * Bean parcelled in newInstance; its getters supply the vote id, type, status, flags and
     * header text.
     */
    private VoteBean mVoteBean;
    private TextView mHeaderTitle;
    private RelativeLayout mVoteEndDetail;
    private RelativeLayout mVoteEndPerson;
    private String mVoteEndTime;
    private ImageView mUserImg;
    private TextView mUserName;
    private TextView mVoteTitle;
    /**
     * Position of the chosen option in a single-choice vote; -1 means nothing is chosen yet, and
     * the release handler rejects that with a toast. Only the checkbox listener in
     * setCustomTextAddLayout sets it.
     */
    private int mSingleSelectedIndex = -1;
    private RelativeLayout mBackContainer;
    private TextView mVoteType;
    private String mVoteIsAnonymous;
    private TextView mVoteTime;
    private TextView mVoteNumber;
    private TextView mRelease;
    /**
     * Vote kind as compared throughout: "1" builds star-rating rows and submits scores, "0" shows
     * text-only options, and "2" shows option pictures and also sends each chosen option's picture
     * name.
     */
    private String mType;
    private String mVoteId;
    private String mVoteStatus;
    /**
     * Options from the last showVoteOptionList call. Indices read from the layout, and positions
     * in mScoreLists, are used directly as positions in this list, which keeps the order in which
     * the rows were added.
     */
    private List<VoteOptionEntity> mOptionList;
    /**
     * Score text for each option, parallel to mOptionList and allocated only for rating votes; an
     * entry stays null until one of that row's stars is tapped.
     */
    private String[] mScoreLists;
    private String mVoteIsDraft;
    private ColorGenerator generator;
    /**
     * When this equals "5", a row's n-th star scores n; for any other value it scores 2n.
     */
    private String mVoteMaxScore;
    private CustomAddViewLayout mCustomAddViewLayout;
    private String mUserId;
    /**
     * Assigned in initView, not handleBundle; showVoteOptionList and the release handler read it
     * afterwards.
     */
    private String mVoteIsMultiSelect;

    /**
     * Packs the whole VoteBean under the key "voteId" together with the end-time text;
     * handleBundle reads the same two keys, so they must change together.
     */
    public static VotingSingleFragment newInstance(VoteBean voteBean, String time) {
        Bundle args = new Bundle();
        args.putParcelable("voteId", voteBean);
        args.putString("voteEndTime", time);
        VotingSingleFragment fragment = new VotingSingleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initVariables() {
        // Current user id from the local database; every submission bean carries it as the voter.
        mUserId = DbHelper.getUserId(context);
        mOptionList = new ArrayList<>();
        // Shared palette used for the organiser's round initial avatar in initView.
        generator = ColorGenerator.MATERIAL;
    }

    @Override
    protected void handleBundle(Bundle ars) {
        mVoteBean = ars.getParcelable("voteId");
        mVoteEndTime = ars.getString("voteEndTime");
        // Everything below dereferences the bean, so a bundle without the "voteId" parcelable
        // fails here with a NullPointerException.
        mVoteId = mVoteBean.getVoteId();
        mType = mVoteBean.getVoteType();
        mVoteStatus = mVoteBean.getStatus();
        mVoteMaxScore = mVoteBean.getVoteMaxScore();

        mVoteIsAnonymous = mVoteBean.getVoteIsAnonymous();
        mVoteIsDraft = mVoteBean.getVoteIsDraft();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_voting_single;
    }

    @Override
    protected void initViews(View view) {
        // Only the exact status text "进行中" loads selectable options; any other status, ended or
        // unknown, loads result counts instead.
        if ("进行中".equals(mVoteStatus)) {
            presenter.getVoteOptionList(mVoteId);
        } else {
            presenter.getVoteResultCount(mVoteId);
        }
        // The request above is sent before initView assigns mCustomAddViewLayout and
        // mVoteIsMultiSelect, so the callbacks that fill the layout rely on the response arriving
        // after this call returns.
        initView(view);
    }

    @Override
    protected void initListener() {
        mBackContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back row closes the host activity instead of popping this fragment.
                getActivity().finish();
            }
        });

        // Both end rows open screens keyed only by the vote id; initView shows them only for ended
        // votes that are neither anonymous nor drafts.
        mVoteEndDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), VotePersonDetailActivity.class);
                intent.putExtra("voteId", mVoteId);
                startActivity(intent);
            }
        });
        mVoteEndPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), VoteGroupActivity.class);
                intent.putExtra("voteId", mVoteId);
                startActivity(intent);
            }
        });
        mRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A draft is published through submitDraftVote with "0" instead of casting a vote,
                // so no selection is checked.
                if ("1".equals(mVoteIsDraft)) {
                    presenter.submitDraftVote(mVoteId, "0");
                } else {
                    List<SubmitTextBean> dataList = new ArrayList<>();
                    // Types "0" and "2" share the same validation; they differ only inside
                    // getSubmitBean, which adds the picture name for "2".
                    if ("0".equals(mType)) {
                        if ("1".equals(mVoteIsMultiSelect)) {
                            String voteMaxChoice = mVoteBean.getVoteMaxChoice();
                            // Integer.valueOf throws NumberFormatException if the maximum-choice
                            // text is null or not numeric. Example: with a maximum of "3", four
                            // ticked boxes bring up the limit toast, zero bring up the minimum
                            // toast, and one to three are submitted.
                            int count = Integer.valueOf(voteMaxChoice);
                            List<Integer> allSelectedCheckBoxIndex = mCustomAddViewLayout
                                    .getAllSelectedCheckBoxIndex();
                            if (allSelectedCheckBoxIndex.size() > count) {
                                showToastMsgShort("最多可以选择" + voteMaxChoice + "项！");
                            } else if (allSelectedCheckBoxIndex.size() == 0) {
                                showToastMsgShort("这是多选，请至少选择1项!");
                            } else {
                                // Each selected position becomes one SubmitTextBean, and the whole
                                // list goes out as a single JSON array string together with the
                                // user and vote ids.
                                for (int i = 0; i < allSelectedCheckBoxIndex.size(); i++) {
                                    int index = allSelectedCheckBoxIndex.get(i);
                                    dataList.add(getSubmitBean(mOptionList, index, mUserId));
                                }
                                String arryStr = DataToJsonStr(dataList);

                                presenter.participantVote(arryStr, mUserId, mVoteId);
                            }
                        } else {
                            // Any multi-select value other than "1" lands here. That includes
                            // values for which setCustomTextAddLayout attached no single-choice
                            // listener; in that case the index stays -1 and the toast repeats on
                            // every tap.
                            if (mSingleSelectedIndex == -1) {
                                showToastMsgShort("这是单选，请选择其中的某一项!");
                            } else {
                                dataList.add(getSubmitBean(mOptionList, mSingleSelectedIndex,
                                        mUserId));
                                String arryStr = DataToJsonStr(dataList);
                                presenter.participantVote(arryStr, mUserId, mVoteId);
                            }

                        }
                    } else if ("2".equals(mType)) {
                        // Same flow as the type "0" branch above.
                        if ("1".equals(mVoteIsMultiSelect)) {
                            String voteMaxChoice = mVoteBean.getVoteMaxChoice();
                            int count = Integer.valueOf(voteMaxChoice);
                            List<Integer> allSelectedCheckBoxIndex = mCustomAddViewLayout
                                    .getAllSelectedCheckBoxIndex();
                            if (allSelectedCheckBoxIndex.size() > count) {
                                showToastMsgShort("最多可以选择" + voteMaxChoice + "项！");
                            } else if (allSelectedCheckBoxIndex.size() == 0) {
                                showToastMsgShort("这是多选，请至少选择1项!");
                            } else {
                                for (int i = 0; i < allSelectedCheckBoxIndex.size(); i++) {
                                    int index = allSelectedCheckBoxIndex.get(i);
                                    dataList.add(getSubmitBean(mOptionList, index, mUserId));
                                }
                                String arryStr = DataToJsonStr(dataList);

                                presenter.participantVote(arryStr, mUserId, mVoteId);
                            }
                        } else {
                            if (mSingleSelectedIndex == -1) {
                                showToastMsgShort("这是单选，请选择其中的某一项!");
                            } else {
                                dataList.add(getSubmitBean(mOptionList, mSingleSelectedIndex,
                                        mUserId));
                                String arryStr = DataToJsonStr(dataList);
                                presenter.participantVote(arryStr, mUserId, mVoteId);
                            }

                        }
                    } else if ("1".equals(mType)) {
                        // Rating votes submit every option, not only the rated ones, pairing
                        // option i with mScoreLists[i]; this needs showVoteOptionList to have
                        // allocated the array first. Example: three options with only the first
                        // two rated give three beans, and the last one carries a null score.
                        for (int i = 0; i < mOptionList.size(); i++) {
                            VoteOptionEntity entity = mOptionList.get(i);
                            String checkedThemeScore = mScoreLists[i];
                            SubmitTextBean bean = new SubmitTextBean();
                            bean.setVoteUserId(mUserId);
                            bean.setVoteOptionId(entity.getVoteOptionId());
                            bean.setVoteOptionScore(checkedThemeScore);
                            bean.setPictureName(entity.getPictureName());
                            dataList.add(bean);
                        }
                        String arryStr = DataToJsonStr(dataList);
                        presenter.participantVote(arryStr, mUserId, mVoteId);
                    }
                }
            }
        });
    }

    @Override
    protected void immersionInit() {
        // The base class may leave immersionBar unset, and in that case the status-bar styling is
        // skipped.
        super.immersionInit();
        if (immersionBar == null) {
            return;
        }
        immersionBar.statusBarDarkFont(true);
        // Dark status-bar icons over the vote toolbar colour, with the content fitted below the
        // system bar.
        immersionBar.statusBarColor(R.color.vote_toolbar).fitsSystemWindows(true).init();
    }

    @Override
    public void showVoteOptionList(List<VoteOptionEntity> optionList) {
        // Clearing first keeps mOptionList aligned with the rows about to be added if this
        // callback runs again; rows already in the layout are not removed here.
        mOptionList.clear();
        mOptionList.addAll(optionList);
        if ("1".equals(mType)) {
            // A fresh score array sized to the options, so any earlier ratings are dropped.
            mScoreLists = new String[optionList.size()];
            setCustomScoreAddLayout(mOptionList);
        } else {
            setCustomTextAddLayout(mVoteIsMultiSelect, mOptionList);
        }
    }

    @Override
    public void showVoteEndResultList(List<VoteCountEntity> resultCountList) {
        // Result rows are built from the counts alone; mOptionList and mScoreLists are left
        // untouched.
        setEndVoteCustomLayout(resultCountList);
    }

    @Override
    public void showVotePartResult(String message) {
        showToastMsgShort(message);
        // Both success callbacks toast the server message and close the host activity, so the
        // screen ends after one submission.
        getActivity().finish();
    }

    @Override
    public void showSubmitDraftVoteResult(String message) {
        showToastMsgShort(message);
        getActivity().finish();
    }

    @Override
    public void showError(String message) {
        // Errors only show a toast; the screen stays open and the user can tap release again.
        showToastMsgShort(message);
    }

    @Override
    protected boolean immersionEnabled() {
        //在Fragment界面时,需要打开immersionEnabled()
        return true;
    }

    /**
     * Builds the submission for one chosen option. Throws IndexOutOfBoundsException when index
     * falls outside the list, that is, when a selection index does not match a loaded option.
     */
    private SubmitTextBean getSubmitBean(List<VoteOptionEntity> list, int index, String
            userId) {
        VoteOptionEntity entity = list.get(index);
        String voteOptionId = entity.getVoteOptionId();
        SubmitTextBean bean = new SubmitTextBean();
        bean.setVoteUserId(userId);
        bean.setVoteOptionId(voteOptionId);
        // The picture name is attached only for type "2"; type "0" sends just the user and option
        // ids.
        if ("2".equals(mType)) {
            bean.setPictureName(entity.getPictureName());
        }
        return bean;
    }

    /**
     * Opens the full-size picture for a tapped thumbnail, passing the image path as the "imgPath"
     * extra.
     */
    private void translateView(View view, String imgPath) {
        // Scene transitions need API 21, so older devices start the activity without the
        // shared-element animation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //5.0以下版本
            Intent intent = new Intent(getActivity(), ShowBigPictureActivity.class);
            intent.putExtra("imgPath", imgPath);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), ShowBigPictureActivity.class);
            intent.putExtra("imgPath", imgPath);
            // The tapped image is the shared element, matched in the target by the name from
            // R.string.transition_test.
            startActivity(intent, ActivityOptionsCompat
                    .makeSceneTransitionAnimation(getActivity(), view, getString(R.string
                            .transition_test)).toBundle());
        }
    }

    /**
     * 自定义的布局，用来显示任意多个CheckBox
     */
    private void setCustomTextAddLayout(String isMultiple, List<VoteOptionEntity> optionList) {

        // One inflated row per option is added to mCustomAddViewLayout in list order and numbered
        // from 1; for example, the third option shows "3 " followed by its description.
        for (int i = 0; i < optionList.size(); i++) {
            final VoteOptionEntity entity = optionList.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.item_check_box, null);
            ImageView image = (ImageView) view.findViewById(R.id.iv_vote_img);
            // Text-only votes hide the thumbnail. Other types load it only when the option has a
            // non-empty picture path, and tapping it opens the enlarged view.
            if (mType.equals("0")) {
                image.setVisibility(View.GONE);
            } else {
                if (entity.getPicturePath() != null && !entity.getPicturePath().isEmpty()) {
                    final String picturePath = entity.getPicturePath();
                    ImageLoaderHelper.loadImage(getContext(), image, picturePath);
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            translateView(view, picturePath);
                        }
                    });
                }
            }

            // 如果是单选
            if ("0".equals(isMultiple)) {
                // For a single choice, a tap clears every row and then re-checks the tapped box,
                // which gives radio-button behaviour; the chosen position is then read back from
                // the layout. Multi-select rows keep the checkbox's default toggling and are
                // counted when the vote is submitted.
                final CheckBox checkBox = (CheckBox) view.findViewById(R.id.radio_button);
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCustomAddViewLayout.setAllRadioButtonUnchecked();
                        checkBox.setChecked(true);
                        mSingleSelectedIndex = mCustomAddViewLayout.getSelectedCheckBoxIndex();
                    }
                });
            }
            TextView textView = (TextView) view.findViewById(R.id.radio_text);
            textView.setText((i + 1) + " " + entity.getVoteOptionDescription());
            // Fixed row height of 100 raw pixels, since LayoutParams takes pixels; rating rows use
            // 101.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT, 100);
            view.setLayoutParams(params);
            mCustomAddViewLayout.addItemView(view);
        }
    }

    /**
     * 评分自定义view的布局
     */
    private void setCustomScoreAddLayout(List<VoteOptionEntity> mList) {
        // Each rating row shows the option's picture, its description, its 1-based position and
        // five stars that setStarLight wires to the row's index.
        for (int i = 0; i < mList.size(); i++) {
            final VoteOptionEntity entity = mList.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.item_vote_score, null);
            ImageView image = (ImageView) view.findViewById(R.id.iv_vote_score_img);

            if (entity.getPicturePath() != null && !entity.getPicturePath().isEmpty()) {
                final String picturePath = entity.getPicturePath();
                ImageLoaderHelper.loadImage(getContext(), image, picturePath);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        translateView(view, picturePath);
                    }
                });
            }
            TextView scoreText = (TextView) view.findViewById(R.id.tv_score_title);
            TextView scoreIndex = (TextView) view.findViewById(R.id.tv_score_index);
            scoreText.setText(entity.getVoteOptionDescription());
            scoreIndex.setText((i + 1) + "");
            LinearLayout starContainer = (LinearLayout) view.findViewById(R.id.ll_star_container);
            TextView showStar = (TextView) view.findViewById(R.id.tv_show_score);
            // Passing i ties this row's stars to mScoreLists[i], the same position the release
            // handler pairs with mOptionList.get(i).
            setStarLight(starContainer, showStar, i);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, 101);
            view.setLayoutParams(params);
            mCustomAddViewLayout.addItemView(view);
        }
    }

    /**
     * 结束后的自定义布局
     */
    private void setEndVoteCustomLayout(List<VoteCountEntity> list) {
        // Each result row shows its position, description and vote count, plus either a score or a
        // percentage depending on the type.
        for (int i = 0; i < list.size(); i++) {
            final VoteCountEntity entity = list.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.item_vote_end, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_vote_end);
            if (entity.getPicturePath() != null && !entity.getPicturePath().isEmpty()) {
                final String picturePath = entity.getPicturePath();
                ImageLoaderHelper.loadImage(getContext(), imageView, picturePath);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        translateView(view, picturePath);
                    }
                });
            }
            TextView tvIndex = (TextView) view.findViewById(R.id.tv_vote_end_head);
            TextView title = (TextView) view.findViewById(R.id.tv_vote_end_title);
            TextView number = (TextView) view.findViewById(R.id.tv_vote_end_number);
            TextView percent = (TextView) view.findViewById(R.id.tv_vote_end_percent);
            tvIndex.setText((i + 1) + "");
            title.setText(entity.getDescription());
            number.setText(String.valueOf(entity.getAmount()));
            if ("1".equals(mType)) {
                // Rating votes show the entry's score with the suffix "分" instead of a percentage.
                percent.setText(entity.getScore() + "分");
            } else {
                DecimalFormat df = new DecimalFormat("0.00");
                // The percentage arrives as a fraction string, so "0.256" becomes "25.60%" and
                // 0.005 "0.50%". Double.valueOf throws on a null or non-numeric value.
                String format = df.format(Double.valueOf(entity.getPercentage()) * 100);
                percent.setText(format + "%");
            }
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, 100);
            view.setLayoutParams(params);
            mCustomAddViewLayout.addItemView(view);
        }
    }

    /**
     * Wires the five stars of one rating row. Tapping star n marks stars 1 to n as checked and the
     * rest as unchecked, sets the matching label and stores the score in mScoreLists[i]. Example:
     * with mVoteMaxScore "10", tapping the third star stores "6"; with "5" it stores "3". Tapping
     * a star again repeats the same result, so a score can be changed but not cleared.
     */
    private void setStarLight(LinearLayout starContainer, final TextView showStar, final int i) {
        final ImageView starOne = (ImageView) starContainer.findViewById(R.id.iv_star_one);
        final ImageView starTwo = (ImageView) starContainer.findViewById(R.id.iv_star_two);
        final ImageView starThree = (ImageView) starContainer.findViewById(R.id.iv_star_three);
        final ImageView starFour = (ImageView) starContainer.findViewById(R.id.iv_star_four);
        final ImageView starFive = (ImageView) starContainer.findViewById(R.id.iv_star_five);
        starOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starOne.setImageResource(R.mipmap.ic_score_checked);
                starTwo.setImageResource(R.mipmap.ic_score_unchecked);
                starThree.setImageResource(R.mipmap.ic_score_unchecked);
                starFour.setImageResource(R.mipmap.ic_score_unchecked);
                starFive.setImageResource(R.mipmap.ic_score_unchecked);
                if ("5".equals(mVoteMaxScore)) {
                    showStar.setText(R.string.vote_score_one);
                    mScoreLists[i] = "1";
                } else {
                    showStar.setText(R.string.vote_score_two);
                    mScoreLists[i] = "2";
                }

            }
        });
        starTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starOne.setImageResource(R.mipmap.ic_score_checked);
                starTwo.setImageResource(R.mipmap.ic_score_checked);
                starThree.setImageResource(R.mipmap.ic_score_unchecked);
                starFour.setImageResource(R.mipmap.ic_score_unchecked);
                starFive.setImageResource(R.mipmap.ic_score_unchecked);
                if ("5".equals(mVoteMaxScore)) {
                    showStar.setText(R.string.vote_score_two);
                    mScoreLists[i] = "2";
                } else {
                    showStar.setText(R.string.vote_score_four);
                    mScoreLists[i] = "4";
                }

            }
        });
        starThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starOne.setImageResource(R.mipmap.ic_score_checked);
                starTwo.setImageResource(R.mipmap.ic_score_checked);
                starThree.setImageResource(R.mipmap.ic_score_checked);
                starFour.setImageResource(R.mipmap.ic_score_unchecked);
                starFive.setImageResource(R.mipmap.ic_score_unchecked);
                if ("5".equals(mVoteMaxScore)) {
                    showStar.setText(R.string.vote_score_three);
                    mScoreLists[i] = "3";
                } else {
                    showStar.setText(R.string.vote_score_six);
                    mScoreLists[i] = "6";
                }

            }
        });
        starFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starOne.setImageResource(R.mipmap.ic_score_checked);
                starTwo.setImageResource(R.mipmap.ic_score_checked);
                starThree.setImageResource(R.mipmap.ic_score_checked);
                starFour.setImageResource(R.mipmap.ic_score_checked);
                starFive.setImageResource(R.mipmap.ic_score_unchecked);
                if ("5".equals(mVoteMaxScore)) {
                    showStar.setText(R.string.vote_score_four);
                    mScoreLists[i] = "4";
                } else {
                    showStar.setText(R.string.vote_score_eight);
                    mScoreLists[i] = "8";
                }

            }
        });
        starFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starOne.setImageResource(R.mipmap.ic_score_checked);
                starTwo.setImageResource(R.mipmap.ic_score_checked);
                starThree.setImageResource(R.mipmap.ic_score_checked);
                starFour.setImageResource(R.mipmap.ic_score_checked);
                starFive.setImageResource(R.mipmap.ic_score_checked);
                if ("5".equals(mVoteMaxScore)) {
                    showStar.setText(R.string.vote_score_five);
                    mScoreLists[i] = "5";
                } else {
                    showStar.setText(R.string.vote_score_ten);
                    mScoreLists[i] = "10";
                }

            }
        });
    }

    /**
     * list 转换成Json格式的字符串
     */
    private <T> String DataToJsonStr(T data) {
        // Gson turns the list of SubmitTextBean into the JSON array text that the presenter sends.
        Gson gaon = new Gson();
        return gaon.toJson(data);
    }

    /**
     * Binds the header views and applies the visibility rules; it reads mVoteBean, so handleBundle
     * must already have run.
     */
    private void initView(View view) {
        mUserImg = (ImageView) view.findViewById(R.id.iv_user);
        mCustomAddViewLayout = (CustomAddViewLayout) view.findViewById(R.id.cvl_voting);
        mBackContainer = (RelativeLayout) view.findViewById(R.id.rl_back_container);
        mHeaderTitle = (TextView) view.findViewById(R.id.tv_vote_header);
        mUserName = (TextView) view.findViewById(R.id.tv_name);
        mVoteNumber = (TextView) view.findViewById(R.id.tv_already_vote_number);
        mVoteType = (TextView) view.findViewById(R.id.tv_voting_type);
        mVoteTime = (TextView) view.findViewById(R.id.tv_end_time);
        mVoteTitle = (TextView) view.findViewById(R.id.tv_voting_title);
        mRelease = (TextView) view.findViewById(R.id.btn_voting_release);
        mVoteEndDetail = (RelativeLayout) view.findViewById(R.id.rl_vote_end_detail);
        mVoteEndPerson = (RelativeLayout) view.findViewById(R.id.rl_vote_end_person);
        mUserName.setText(mVoteBean.getVoteOrganiserName());
        mVoteNumber.setText(mVoteBean.getVoteTotalPersonsCount());
        mVoteTitle.setText(mVoteBean.getVoteTitle());
        // Ended votes hide the release button, and the detail and participant rows appear only
        // when the vote is not anonymous.
        if ("已结束".equals(mVoteStatus)) {
            mHeaderTitle.setText(R.string.vote_detail);
            mRelease.setVisibility(View.GONE);
            if ("0".equals(mVoteIsAnonymous)) {
                mVoteEndDetail.setVisibility(View.VISIBLE);
                mVoteEndPerson.setVisibility(View.VISIBLE);
            }
        }

        // This runs after the status check, so a draft always shows the release button and hides
        // both end rows, whatever its status.
        if ("1".equals(mVoteIsDraft)) {
            mRelease.setVisibility(View.VISIBLE);
            mVoteEndDetail.setVisibility(View.GONE);
            mVoteEndPerson.setVisibility(View.GONE);
        }

        String voteIsAnonymous = mVoteBean.getVoteIsAnonymous();
        // Stored here for later use by showVoteOptionList and the release handler.
        mVoteIsMultiSelect = mVoteBean.getVoteIsMultiSelect();

        // Picks one of four labels from the anonymous and multi-select flags; the last branch also
        // covers any values other than "0" and "1".
        if ("1".equals(voteIsAnonymous) && "1".equals(mVoteIsMultiSelect)) {
            mVoteType.setText(R.string.vote_type_anonymous_double);
        } else if ("1".equals(voteIsAnonymous) && "0".equals(mVoteIsMultiSelect)) {
            mVoteType.setText(R.string.vote_type_anonymous);
        } else if ("0".equals(voteIsAnonymous) && "1".equals(mVoteIsMultiSelect)) {
            mVoteType.setText(R.string.vote_type_double);
        } else {
            mVoteType.setText(R.string.vote_type);
        }
        mVoteTime.setText(mVoteEndTime);
        String voteOrganiserName = mVoteBean.getVoteOrganiserName();
        // The avatar is a round drawable showing the first character of the organiser's name,
        // coloured by the generator from the full name; with a null or empty name the image view
        // keeps its layout default.
        if (voteOrganiserName != null && !"".equals(voteOrganiserName)) {
            TextDrawable drawable = TextDrawable.builder()
                    .beginConfig()
                    .fontSize(30)
                    .useFont(Typeface.DEFAULT)
                    .endConfig()
                    .buildRound(voteOrganiserName.substring(0, 1), generator
                            .getColor(mVoteBean.getVoteOrganiserName()));
            mUserImg.setImageDrawable(drawable);
        }
    }
}
