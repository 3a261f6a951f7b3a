/* Stand-in for the eTop VIN SDK's ConstantConfig (vendor AAR, not served): texts for its error codes. */
package com.etop.utils;

import com.etop.vin.VINAPI;

public class ConstantConfig {
    public static String getErrorInfo(int code) {
        if (code == 0) return "成功";
        if (code == VINAPI.ERROR_LICENSE) return "授权文件不存在或无效";
        return "未知错误(" + code + ")";
    }
}
