/*
 * Models a referral as a campaign summary, per-channel shareable texts and activation statistics,
 * read from the JSON keys campaign, shareable and statistics. Nested static classes hold each
 * part. getShareUses derives its count from the statistics part instead of returning stored state.
 */
package com.nortavo.neighborfavor.io.net.favor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Referral {
    @SerializedName("campaign")
    private SlimCampaign slimCampaign;

    @SerializedName("shareable")
    private Shareables shareables;

    @SerializedName("statistics")
    private Statistics statistics;

    /**
     * Has no serialized-name mapping, and getShareUses overwrites it on every call, so the
     * constructor value is never returned.
     */
    private int shareUses;

    public Referral(SlimCampaign slimCampaign, Shareables shareables, Statistics statistics, int shareUses) {
        this.slimCampaign = slimCampaign;
        this.shareables = shareables;
        this.statistics = statistics;
        this.shareUses = shareUses;
    }

    public SlimCampaign getSlimCampaign() {
        return slimCampaign;
    }

    /**
     * Returns 0 when statistics is null, otherwise activationCount, and stores that result first.
     * Built with shareUses 5 and an activationCount of 3, it returns 3 and the field becomes 3.
     */
    public int getShareUses(){
        if (statistics == null) return shareUses = 0;
        return shareUses = statistics.activationCount;
    }

    public Shareables getShareables(){
        return shareables;
    }

    /**
     * Reads nothing from this referral; a null shareable yields null instead of throwing.
     */
    public String getTextFromShareable(Shareable shareable){
        if (shareable == null) return null;
        return shareable.getText();
    }

    /**
     * Holds only activation_count, and as a primitive int it reads 0 when that key is missing.
     */
    public static class Statistics {
        @SerializedName("activation_count")
        int activationCount;

    }

    /**
     * The boxed Integer fields may be null after parsing, though the int-taking constructor never
     * sets null; value is the only field with a setter.
     */
    public static class SlimCampaign {
        @SerializedName("id")
        @Expose
        Integer id;

        @SerializedName("code")
        @Expose
        String code;

        @SerializedName("value")
        @Expose
        Integer value;

        public SlimCampaign(int id, String code, int value) {
            this.id = id;
            this.code = code;
            this.value = value;
        }

        public Integer getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }
    }

    public static class Shareable {

        @SerializedName("url")
        @Expose
        String url;

        @SerializedName("text")
        @Expose
        String text;

        public String getUrl() {
            return url;
        }

        @SerializedName("placeholder")
        @Expose
        String placeholder;

        public Shareable(String url, String text, String placeholder) {
            this.url = url;
            this.text = text;
            this.placeholder = placeholder;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * Each channel maps to its own Shareable, any of which may be null; only the sms entry is
     * exposed by a getter.
     */
    public static class Shareables {
        @SerializedName("default")
        Shareable defaultShareable;

        @SerializedName("facebook")
        Shareable facebookShareable;

        @SerializedName("twitter")
        Shareable twitterShareable;

        @SerializedName("sms")
        Shareable smsShareable;

        public Shareables(Shareable defaultShareable, Shareable facebookShareable, Shareable twitterShareable, Shareable smsShareable) {
            this.defaultShareable = defaultShareable;
            this.facebookShareable = facebookShareable;
            this.twitterShareable = twitterShareable;
            this.smsShareable = smsShareable;
        }

        public Shareable getSmsShareable() {
            return smsShareable;
        }
    }

}
