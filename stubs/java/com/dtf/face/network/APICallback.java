// Stand-in for the face SDK's network callback.
package com.dtf.face.network;

public interface APICallback<T> {
    void onSuccess(T data);

    void onError(String code, String msg, String rpcId);
}
