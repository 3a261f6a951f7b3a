/* Stand-in for the Aliyun OSS SDK's STS token (see OSSClient). */
package com.alibaba.sdk.android.oss.common.auth;

public class OSSFederationToken {
    private final String tempAK, securityToken;

    public OSSFederationToken(String tempAK, String tempSK, String securityToken, String expiration) {
        this.tempAK = tempAK;
        this.securityToken = securityToken;
    }

    public String getTempAK() { return tempAK; }
    public String getSecurityToken() { return securityToken; }
}
