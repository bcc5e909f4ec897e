/*
 * Bean for an after-sales request detail: status, timing, reason, rejection and contact strings, a
 * progress list reused from the order-cancel model, and picture paths. Beyond plain accessors, two
 * helpers turn pics into the forms the views need: a list of Uris, or a share-sales item holding
 * the same strings. Both helpers return null when there are no pictures.
 */
package com.valdebex.android.repository.model;

import android.net.Uri;

import com.blankj.utilcode.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class SaleServiceDetailResult {

    private String desc;
    private String gd_sn;
    private String gd_status;
    private String gd_status_text;
    private String gd_time;
    private String phone;
    private List<String> pics;
    private int position; // 0.仅退款 1.退货
    /**
     * Progress entries use the RateItem type declared in OrderCancelDetailResult.
     */
    private List<OrderCancelDetailResult.RateItem> rate;
    private String reason;
    private String reject;
    private String reject_time;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGd_sn(String gd_sn) {
        this.gd_sn = gd_sn;
    }

    public void setGd_status(String gd_status) {
        this.gd_status = gd_status;
    }

    public void setGd_status_text(String gd_status_text) {
        this.gd_status_text = gd_status_text;
    }

    public void setGd_time(String gd_time) {
        this.gd_time = gd_time;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRate(List<OrderCancelDetailResult.RateItem> rate) {
        this.rate = rate;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReject(String reject) {
        this.reject = reject;
    }

    public void setReject_time(String reject_time) {
        this.reject_time = reject_time;
    }

    public String getGd_sn() {
        return gd_sn;
    }

    public String getGd_status() {
        return gd_status;
    }

    public String getGd_status_text() {
        return gd_status_text;
    }

    public String getGd_time() {
        return gd_time;
    }

    public String getReason() {
        return reason;
    }

    public String getPhone() {
        return phone;
    }

    public String getDesc() {
        return desc;
    }

    public String getReject() {
        return reject;
    }

    public String getReject_time() {
        return reject_time;
    }

    public List<OrderCancelDetailResult.RateItem> getRate() {
        return rate;
    }

    public List<String> getPics() {
        return pics;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns null, not an empty list, when pics is null or empty. Otherwise it parses each path
     * with Uri.parse in the original order, so three paths give three Uris.
     */
    public List<Uri> getImgUriList(){
        if (EmptyUtils.isEmpty(pics)){
            return null;
        }
        List<Uri> list = new ArrayList<>();
        for (String path : pics) {
            list.add(Uri.parse(path));
        }
        return list;
    }

    /**
     * Same null rule as getImgUriList. Otherwise it builds a new ShareSalesResults.Item whose
     * thumb_url is a fresh list with every entry of pics copied in order, so later changes to that
     * list do not touch pics.
     */
    public ShareSalesResults.Item getImgList(){
        if (EmptyUtils.isEmpty(pics)){
            return null;
        }
        ShareSalesResults.Item list = new ShareSalesResults.Item();
        list.thumb_url = new ArrayList<>();
        for (String url : pics) {
            list.thumb_url.add(url);
        }
        return list;
    }
}
