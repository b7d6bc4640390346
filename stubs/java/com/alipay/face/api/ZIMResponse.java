// Stand-in for the verification SDK's response: code 1000 when the verification passed, 1001 when
// not; reason is the flow's result code.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String msg;
    public String reason;
}
