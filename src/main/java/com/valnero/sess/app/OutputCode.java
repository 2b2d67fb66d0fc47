/*
 * Pairs each server result code with a Chinese message; the constructor fixes both per constant,
 * and the getters only read them.
 */
package com.valnero.sess.app;

/**
 * <p>Description: 服务器操作返回码</p>
 *
 */
public enum OutputCode {

    OK(200, "处理成功"),
    PM(301, "用户不存在"),
    EX(404, "系统错误");

    private int code;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    private String message;


    OutputCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
