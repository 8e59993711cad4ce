package com.zalvabex.ilock.os.item;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Screen-recording settings, stored as JSON under "video_config". Unless custom mode is on, the
 * recorder takes the CamcorderProfile of the quality id; in custom mode it uses the bitrates,
 * frame rate, sample rate and channels given here. The microphone is recorded when recordAudio is
 * set.
 */
public final class ItemVideoConfig {

    @SerializedName("custom")
    private boolean custom;

    @SerializedName("audioBitrate")
    private int audioBitrate;

    @SerializedName("recordAudio")
    private boolean recordAudio;

    @SerializedName("videoBitrate")
    private int videoBitrate;

    @SerializedName("audioChannels")
    private int audioChannels;

    @SerializedName("frameRate")
    private int frameRate;

    @SerializedName("quality")
    private int quality;

    @SerializedName("sampleRate")
    private int sampleRate;

    public ItemVideoConfig(boolean custom, int audioBitrate, boolean recordAudio, int videoBitrate, int audioChannels, int frameRate, int quality, int sampleRate) {
        this.custom = custom;
        this.audioBitrate = audioBitrate;
        this.recordAudio = recordAudio;
        this.videoBitrate = videoBitrate;
        this.audioChannels = audioChannels;
        this.frameRate = frameRate;
        this.quality = quality;
        this.sampleRate = sampleRate;
    }

    /**
     * Each set bit of mask replaces the matching argument with its default: profile mode, 128 kbps
     * AAC, microphone on, 8 Mbps video, mono, 30 fps, CamcorderProfile.QUALITY_HIGH, 44.1 kHz.
     */
    public ItemVideoConfig(boolean custom, int audioBitrate, boolean recordAudio, int videoBitrate, int audioChannels, int frameRate, int quality, int sampleRate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : custom,
                (mask & 2) != 0 ? 128000 : audioBitrate,
                (mask & 4) != 0 ? true : recordAudio,
                (mask & 8) != 0 ? 8000000 : videoBitrate,
                (mask & 16) != 0 ? 1 : audioChannels,
                (mask & 32) != 0 ? 30 : frameRate,
                (mask & 64) != 0 ? 1 : quality,
                (mask & 128) != 0 ? 44100 : sampleRate);
    }

    /** Custom mode. */
    public final boolean isCustom() {
        return this.custom;
    }

    /** Audio bitrate, bits per second. */
    public final int getAudioBitrate() {
        return this.audioBitrate;
    }

    /** Video bitrate, bits per second. */
    public final int getVideoBitrate() {
        return this.videoBitrate;
    }

    /** Audio channels. */
    public final int getAudioChannels() {
        return this.audioChannels;
    }

    /** Whether the microphone is recorded. */
    public final boolean isRecordAudio() {
        return this.recordAudio;
    }

    /** Frames per second. */
    public final int getFrameRate() {
        return this.frameRate;
    }

    /** CamcorderProfile quality id used outside custom mode. */
    public final int getQuality() {
        return this.quality;
    }

    /** Audio sample rate, Hz. */
    public final int getSampleRate() {
        return this.sampleRate;
    }

    // The settings screen's switch and its six value rows.

    public final void setCustom(boolean custom) {
        this.custom = custom;
    }

    public final void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public final void setAudioBitrate(int audioBitrate) {
        this.audioBitrate = audioBitrate;
    }

    public final void setVideoBitrate(int videoBitrate) {
        this.videoBitrate = videoBitrate;
    }

    public final void setQuality(int quality) {
        this.quality = quality;
    }

    public final void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public final void setAudioChannels(int audioChannels) {
        this.audioChannels = audioChannels;
    }
}
