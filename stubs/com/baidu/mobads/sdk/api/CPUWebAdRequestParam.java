// Stand-in for Baidu Mobads CPUWebAdRequestParam (content feed request): no options are used.
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {
    public static class Builder {
        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam();
        }
    }
}
