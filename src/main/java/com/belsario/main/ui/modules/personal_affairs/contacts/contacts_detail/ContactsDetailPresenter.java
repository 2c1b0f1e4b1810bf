/*
 * Presenter for the contact detail screen: it gets a contact either from the server or from a
 * local item and turns it into label/value rows for the view. getAddressInfo requests the detail
 * through HttpManager and passes a successful response to dealData. dealLocalData builds the same
 * kind of rows from a ContactsItemInfo with no request. Both paths end by calling
 * view.getContactItemInfo and then view.getContactDetailSucess. testGetPhoneInfo runs a separate
 * request and sends its result to showPhoneInfo, and all requests share one CompositeDisposable
 * made in the constructor.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail;

import android.text.TextUtils;
import android.util.Log;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ContactDetail;
import com.belsario.main.entity.ContactsDetailInfo;
import com.belsario.main.entity.ContactsItemInfo;
import com.belsario.main.entity.PackContactDetail;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service.phone_inject.PhoneInfo;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class ContactsDetailPresenter implements ContactsDetailContract.Presenter {
    private ContactsDetailContract.View view;
    private HttpManager httpManager;
    private PersonalAffairsApi personalAffairsApi;
    /**
     * Passed to every HttpManager.request call here, so the subscriptions of all requests are
     * collected in one container.
     */
    private CompositeDisposable compositeDisposable;

    public ContactsDetailPresenter(HttpManager httpManager, PersonalAffairsApi api, ContactsDetailContract.View view) {
        this.httpManager = httpManager;
        this.personalAffairsApi = api;
        this.view = view;
        compositeDisposable = new CompositeDisposable();
        // Registers itself with the view during construction, so the view has its presenter as
        // soon as the object exists.
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {

    }

    /**
     * 通过联系人id获取详情
     * @param id 联系人id
     */
    @Override
    public void getAddressInfo(String id) {
        // The view goes to HttpManager.request along with the shared disposable; a successful
        // PackContactDetail is routed through dealData.
        httpManager.request(personalAffairsApi.getContactDetail(id), compositeDisposable, view, new CallBackListener<PackContactDetail>() {
            @Override
            public void onSuccess(PackContactDetail contactDetail) {
                dealData(contactDetail);
            }

            @Override
            public void onError(String err) {
                // A failure only reaches the view as a message; no rows are built.
                view.showErr(err);
            }
        });
    }


    @Override
    public void dealData(PackContactDetail address) {
        // Row order follows the order of the checks below, and an absent field adds no row, so the
        // list can be empty. Example: Xm "A", empty Depname and Mobiletel "123" give two rows,
        // 姓名=A with phone false and 手机号=123 with phone true.
        List<ContactsDetailInfo> contactsDetailInfos = new ArrayList<>();
        ContactDetail contactDetail = address.getAddress();
        // A field is shown only if it is non-null, non-empty and not all whitespace: the first
        // check rejects null and "", and the second rejects e.g. "   ", which trims to "". The
        // untrimmed value is stored.
        if (!TextUtils.isEmpty(contactDetail.getXm()) && !TextUtils.isEmpty(contactDetail.getXm().trim())) {
            ContactsDetailInfo contactsDetailInfo = new ContactsDetailInfo();
            contactsDetailInfo.setKey("姓名");
            contactsDetailInfo.setValue(contactDetail.getXm());
            contactsDetailInfo.setPhone(false);
            contactsDetailInfos.add(contactsDetailInfo);
        }
        if (!TextUtils.isEmpty(contactDetail.getDepname()) && !TextUtils.isEmpty(contactDetail.getDepname().trim())) {
            ContactsDetailInfo contactsDetailInfo = new ContactsDetailInfo();
            contactsDetailInfo.setKey("部门");
            contactsDetailInfo.setValue(contactDetail.getDepname());
            contactsDetailInfo.setPhone(false);
            contactsDetailInfos.add(contactsDetailInfo);
        }
        if (!TextUtils.isEmpty(contactDetail.getMobiletel()) && !TextUtils.isEmpty(contactDetail.getMobiletel().trim())) {
            ContactsDetailInfo contactsDetailInfo = new ContactsDetailInfo();
            contactsDetailInfo.setKey("手机号");
            contactsDetailInfo.setValue(contactDetail.getMobiletel());
            // The phone flag is true for 手机号, 虚拟网, 办公电话, 部门短号, 家庭电话 and 其它号码, and false for 姓名, 部门
            // and 邮件.
            contactsDetailInfo.setPhone(true);
            contactsDetailInfos.add(contactsDetailInfo);
        }

        if (!TextUtils.isEmpty(contactDetail.getCornet()) && !TextUtils.isEmpty(contactDetail.getCornet().trim())) {
            ContactsDetailInfo contactsDetailInfo = new ContactsDetailInfo();
            contactsDetailInfo.setKey("虚拟网");
            contactsDetailInfo.setValue(contactDetail.getCornet());
            contactsDetailInfo.setPhone(true);
            contactsDetailInfos.add(contactsDetailInfo);
        }
        if (!TextUtils.isEmpty(contactDetail.getUnittel()) && !TextUtils.isEmpty(contactDetail.getUnittel().trim())) {
            ContactsDetailInfo contactsDetailInfo = new ContactsDetailInfo();
            contactsDetailInfo.setKey("办公电话");
            contactsDetailInfo.setValue(contactDetail.getUnittel());
            contactsDetailInfo.setPhone(true);
            contactsDetailInfos.add(contactsDetailInfo);
        }

        if (!TextUtils.isEmpty(contactDetail.getUnittel__fj()) && !TextUtils.isEmpty(contactDetail.getUnittel__fj().trim())) {
            ContactsDetailInfo contactsDetailInfo = new ContactsDetailInfo();
            contactsDetailInfo.setKey("部门短号");
            contactsDetailInfo.setValue(contactDetail.getUnittel__fj());
            contactsDetailInfo.setPhone(true);
            contactsDetailInfos.add(contactsDetailInfo);
        }
        if (!TextUtils.isEmpty(contactDetail.getHousetel()) && !TextUtils.isEmpty(contactDetail.getHousetel().trim())) {
            ContactsDetailInfo contactsDetailInfo = new ContactsDetailInfo();
            contactsDetailInfo.setKey("家庭电话");
            contactsDetailInfo.setValue(contactDetail.getHousetel());
            contactsDetailInfo.setPhone(true);
            contactsDetailInfos.add(contactsDetailInfo);
        }
        if (!TextUtils.isEmpty(contactDetail.getOthertel()) && !TextUtils.isEmpty(contactDetail.getOthertel().trim())) {
            ContactsDetailInfo contactsDetailInfo = new ContactsDetailInfo();
            contactsDetailInfo.setKey("其它号码");
            contactsDetailInfo.setValue(contactDetail.getOthertel());
            contactsDetailInfo.setPhone(true);
            contactsDetailInfos.add(contactsDetailInfo);
        }

        if (!TextUtils.isEmpty(contactDetail.getMailbox()) && !TextUtils.isEmpty(contactDetail.getMailbox().trim())) {
            ContactsDetailInfo contactsDetailInfo = new ContactsDetailInfo();
            contactsDetailInfo.setKey("邮件");
            contactsDetailInfo.setValue(contactDetail.getMailbox());
            contactsDetailInfo.setPhone(false);
            contactsDetailInfos.add(contactsDetailInfo);
        }
        // The raw ContactDetail goes to the view before the row list, the same order dealLocalData
        // uses.
        view.getContactItemInfo(contactDetail);
        view.getContactDetailSucess(contactsDetailInfos);
    }



    @Override
    public void dealLocalData(ContactsItemInfo contactInfo){
        List<ContactsDetailInfo> contactsDetailInfos = new ArrayList<>();
        // Builds a ContactDetail from the local item so the view gets the same type as in the
        // network path; only Xm, Depname, Mailbox and Mobiletel are set, each with the trimmed
        // value, while each row keeps the untrimmed one.
        ContactDetail detail = new ContactDetail();
        if (!TextUtils.isEmpty(contactInfo.getName()) && !TextUtils.isEmpty(contactInfo.getName().trim())) {
            ContactsDetailInfo contactsDetailInfo = new ContactsDetailInfo();
            contactsDetailInfo.setKey("姓名");
            contactsDetailInfo.setValue(contactInfo.getName());
            contactsDetailInfo.setPhone(false);
            contactsDetailInfos.add(contactsDetailInfo);
            detail.setXm(contactInfo.getName().trim());
        }
        if (!TextUtils.isEmpty(contactInfo.getDepartment()) && !TextUtils.isEmpty(contactInfo.getDepartment().trim())) {
            ContactsDetailInfo contactsDetailInfo = new ContactsDetailInfo();
            contactsDetailInfo.setKey("部门");
            contactsDetailInfo.setValue(contactInfo.getDepartment());
            contactsDetailInfo.setPhone(false);
            contactsDetailInfos.add(contactsDetailInfo);
            detail.setDepname(contactInfo.getDepartment().trim());
        }

        if (!TextUtils.isEmpty(contactInfo.getEmail()) && !TextUtils.isEmpty(contactInfo.getEmail().trim())) {
            ContactsDetailInfo contactsDetailInfo = new ContactsDetailInfo();
            contactsDetailInfo.setKey("邮件");
            contactsDetailInfo.setValue(contactInfo.getEmail());
            contactsDetailInfo.setPhone(false);
            contactsDetailInfos.add(contactsDetailInfo);
            detail.setMailbox(contactInfo.getEmail().trim());
        }

        // The local phone is labelled 电话 rather than the 手机号 used in dealData, but it is still
        // stored into Mobiletel.
        if (!TextUtils.isEmpty(contactInfo.getPhone()) && !TextUtils.isEmpty(contactInfo.getPhone().trim())) {
            ContactsDetailInfo contactsDetailInfo = new ContactsDetailInfo();
            contactsDetailInfo.setKey("电话");
            contactsDetailInfo.setValue(contactInfo.getPhone());
            contactsDetailInfo.setPhone(true);
            contactsDetailInfos.add(contactsDetailInfo);
            detail.setMobiletel(contactInfo.getPhone().trim());
        }

        // 备注 is shown only as a row; no ContactDetail field is set from the note.
        if (!TextUtils.isEmpty(contactInfo.getNote()) && !TextUtils.isEmpty(contactInfo.getNote().trim())) {
            ContactsDetailInfo contactsDetailInfo = new ContactsDetailInfo();
            contactsDetailInfo.setKey("备注");
            contactsDetailInfo.setValue(contactInfo.getNote());
            contactsDetailInfo.setPhone(false);
            contactsDetailInfos.add(contactsDetailInfo);
        }
        view.getContactItemInfo(detail);
        view.getContactDetailSucess(contactsDetailInfos);
    }

    @Override
    public void testGetPhoneInfo(String account,String phone){
        // getPhoneInfo takes phone first and account second, the reverse of this method's
        // parameters. Success goes to showPhoneInfo and failure to showErr, and both are also
        // logged.
        httpManager.request(personalAffairsApi.getPhoneInfo(phone, account), compositeDisposable, view, new CallBackListener<PhoneInfo>() {
            @Override
            public void onSuccess(PhoneInfo phoneInfo) {
                Log.d("----","onSuccess: 成功了");
                view.showPhoneInfo(phoneInfo);
            }

            @Override
            public void onError(String err) {
                Log.d("----","onError: 错误信息："+err);
                view.showErr(err);
            }
        });
    }
}
