// Stand-in for the face SDK's object storage config: where the photos are uploaded.
package com.dtf.face.config;

public class OSSConfig {
    public String endpoint;
    public String bucketName;
    public String accessKeyId;
}
