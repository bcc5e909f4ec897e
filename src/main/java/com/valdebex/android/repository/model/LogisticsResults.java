/*
 * Models a parcel tracking reply that implements IModel directly instead of extending BaseModel,
 * so it defines its own rules. Status 200 means success, message is the error text, and a reply
 * with no tracking entries counts as empty. data holds the time and context lines, and results
 * carries a related OrderLogisticsResults.
 */
package com.valdebex.android.repository.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.util.List;

public class LogisticsResults implements IModel {


    private String message;
    private String nu;
    private int status;
    private List<Item> data;
    private String com;
    private OrderLogisticsResults results;

    public void setCom(String com) {
        this.com = com;
    }

    public void setData(List<Item> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    public void setResults(OrderLogisticsResults results) {
        this.results = results;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNu() {
        return nu;
    }

    @Override
    public int getStatus() {
        return status;
    }

    public String getCom() {
        return com;
    }

    public List<Item> getData() {
        return data;
    }

    public OrderLogisticsResults getResults() {
        return results;
    }

    @Override
    public boolean isNull() {
        // An empty list is treated the same as a missing one.
        return data == null || data.isEmpty();
    }

    @Override
    public boolean isAuthError() {
        // This reply never reports an auth error.
        return false;
    }

    @Override
    public boolean isBizError() {
        // Any status other than 200 is a business error, for example 404, or 0 when the key is
        // absent.
        return status != 200;
    }

    @Override
    public String getErrorMsg() {
        return message;
    }

    public String getMessage() {
        return message;
    }

    public static class Item {
        public String context;
        public String time;
    }


}
