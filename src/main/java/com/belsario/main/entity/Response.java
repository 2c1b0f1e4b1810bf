/*
 * Generic wrapper that the service interfaces return around every payload type T; isSuccess reads
 * only code.
 */
package com.belsario.main.entity;

/*
 * 接口返回的统一外层: code "200" 为成功, 其余为失败, msg 为说明, data 为内容
 * */
public class Response<T> {
    public static final String SUCCESS = "200";

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Calling equals on the constant means a null code gives false instead of a
     * NullPointerException.
     */
    public boolean isSuccess() {
        return SUCCESS.equals(code);
    }
}
