/*
 * Fixed OSS settings: the STS server address, the OSS endpoint and the bucket name, as constants.
 */
package com.alneza.huijiance.oss;

public class Config {

    /**
     * STS server url
     */

    public static final String STS_SERVER_URL = "https://client.carcheck.example/aliyun/getSds";
    public static final String OSS_ENDPOINT = "https://img.carcheck.example";
    public static final String BUCKET_NAME = "gh-detect";

}
