/*
 * Maps the nested weather reply: a list under HeWeather6 in which each entry has a status string
 * and a now object holding the condition text and the temperature.
 */
package com.soltebex.villagedoctor.api.model;

import java.util.List;

/**
 * 和风天气 now 接口的返回：{"HeWeather6":[{"status":"ok","now":{"cond_txt":"晴","tmp":"25"}}]}
 */
public class WeatherResult {
    /**
     * The field name keeps the reply's key exactly as written, capital letters included, so that
     * it matches the key when the reply is read.
     */
    private List<HeWeather6Bean> HeWeather6;

    public List<HeWeather6Bean> getHeWeather6() {
        return HeWeather6;
    }

    public void setHeWeather6(List<HeWeather6Bean> HeWeather6) {
        this.HeWeather6 = HeWeather6;
    }

    /**
     * Each entry's status is kept as the plain string the service sends, for example "ok".
     */
    public static class HeWeather6Bean {
        private String status;
        private NowBean now;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public NowBean getNow() {
            return now;
        }

        public void setNow(NowBean now) {
            this.now = now;
        }

        public static class NowBean {
            private String cond_txt;
            /**
             * The temperature arrives as a string, for example "25", so callers must parse it
             * before doing any arithmetic.
             */
            private String tmp;

            public String getCond_txt() {
                return cond_txt;
            }

            public void setCond_txt(String cond_txt) {
                this.cond_txt = cond_txt;
            }

            public String getTmp() {
                return tmp;
            }

            public void setTmp(String tmp) {
                this.tmp = tmp;
            }
        }
    }
}
