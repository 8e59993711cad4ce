/*
 * Holds one lock-screen background: a type, a color list, emoji texts with an emoji style, an
 * image list with a rotating index, a shader mode, and placement values (locX, locY, rotate,
 * scale). countChange is the index into arrImage: incrementCountChange advances it, and
 * getCurrentImage resets it to 0 once it reaches the list size. getColorArray always yields at
 * least two ints, so a gradient-style consumer gets a pair even from one color or none. equals and
 * hashCode cover all thirteen fields, and several setters change fields that take part in them.
 */
package com.zalvabex.ilock.os.service.lockscreen.item;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorFactory;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

/**
 * Lock-screen background settings serialized under the SerializedName names. The list fields may be null,
 * and readers fall back to defaults.
 */
public final class BackgroundItem {
    /**
     * isObjectShown requires value 2 here before the object flag counts.
     */
    @SerializedName("type")
    private final int type;

    @SerializedName("ori")
    private int ori;

    @SerializedName("modeShader")
    private int modeShader;

    /**
     * Index into arrImage read by getCurrentImage; it may run past the end until that method
     * resets it.
     */
    @SerializedName("countChange")
    private int countChange;

    @SerializedName("typeEmoji")
    private int typeEmoji;

    @SerializedName("isShowObject")
    private boolean isShowObject;

    @SerializedName("locX")
    private float locX;

    @SerializedName("locY")
    private float locY;

    @SerializedName("rotate")
    private float rotate;

    @SerializedName("scale")
    private float scale;

    /**
     * setColors and addColor create this list on demand and then reuse the same list object.
     */
    @SerializedName("arrColor")
    private ArrayList<Integer> arrColor;

    @SerializedName("arrImage")
    private ArrayList<ItemPhoto> arrImage;

    /**
     * addTextEmoji stops adding once the list holds 6 entries.
     */
    @SerializedName("textEmoji")
    private ArrayList<String> textEmoji;

    /**
     * Mask 8191 is 2^13 - 1, setting all thirteen field bits, so every field takes its default:
     * zeros, false and null lists.
     */
    public BackgroundItem() {
        this(0, 0, null, 0, null, null, 0, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 8191, null);
    }

    /**
     * Stores each argument as given, list references included, so a passed list and this item
     * share later changes.
     */
    public BackgroundItem(int type, int ori, ArrayList<Integer> arrColor,
                          int typeEmoji, ArrayList<String> textEmoji,
                          ArrayList<ItemPhoto> arrImage, int modeShader,
                          boolean isShowObject, float locX, float locY,
                          float rotate, float scale, int countChange) {
        this.type = type;
        this.ori = ori;
        this.arrColor = arrColor;
        this.typeEmoji = typeEmoji;
        this.textEmoji = textEmoji;
        this.arrImage = arrImage;
        this.modeShader = modeShader;
        this.isShowObject = isShowObject;
        this.locX = locX;
        this.locY = locY;
        this.rotate = rotate;
        this.scale = scale;
        this.countChange = countChange;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public BackgroundItem(int type, int ori, ArrayList arrColor, int typeEmoji, ArrayList textEmoji, ArrayList arrImage, int modeShader, boolean isShowObject, float locX, float locY, float rotate, float scale, int countChange, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 type, 2 ori, 4 arrColor, 8 typeEmoji, 16 textEmoji, 32
        // arrImage, 64 modeShader, 128 isShowObject, 256 locX, 512 locY, 1024 rotate, 2048 scale,
        // 4096 countChange. For example, mask 6 resets ori to 0 and arrColor to null and keeps the
        // rest.
        this((defaultsMask & 1) != 0 ? 0 : type, (defaultsMask & 2) != 0 ? 0 : ori, (defaultsMask & 4) != 0 ? null : arrColor, (defaultsMask & 8) != 0 ? 0 : typeEmoji, (defaultsMask & 16) != 0 ? null : textEmoji, (defaultsMask & 32) != 0 ? null : arrImage, (defaultsMask & 64) != 0 ? 0 : modeShader, (defaultsMask & 128) != 0 ? false : isShowObject, (defaultsMask & 256) != 0 ? 0.0f : locX, (defaultsMask & 512) != 0 ? 0.0f : locY, (defaultsMask & 1024) != 0 ? 0.0f : rotate, (defaultsMask & 2048) != 0 ? 0.0f : scale, (defaultsMask & 4096) != 0 ? 0 : countChange);
    }

    public final void setShowObject(final boolean showObject) {
        isShowObject = showObject;
    }

    public final void setTypeEmoji(final int typeEmoji) {
        this.typeEmoji = typeEmoji;
    }

    /**
     * Both conditions must hold; a set flag on any type other than 2 reports false.
     */
    public final boolean isObjectShown() {
        return isShowObject && type == 2;
    }

    /**
     * Creates the list if needed, then replaces its contents in place, so a reference obtained
     * from getColors sees the new colors. An empty argument leaves an empty list, which the color
     * getters treat as having no colors.
     */
    public final void setColors(final List<Integer> colors) {
        if (arrColor == null) {
            arrColor = new ArrayList<>();
        }
        if (arrColor != null) {
            arrColor.clear();
        }
        if (arrColor != null) {
            arrColor.addAll(colors);
        }
    }

    /**
     * Clears the list before adding, so afterwards it holds only this color, and getColorArray
     * then returns it twice.
     */
    public final void addColor(final int color) {
        if (arrColor == null) {
            arrColor = new ArrayList<>();
        }
        if (arrColor != null) {
            arrColor.clear();
        }
        if (arrColor != null) {
            arrColor.add(color);
        }
    }

    /**
     * A null list is created first, so the first call always adds. Once 6 entries exist the call
     * returns false and adds nothing, and duplicates are accepted below that cap.
     */
    public final boolean addTextEmoji(String emoji) {
        if (this.textEmoji == null) {
            this.textEmoji = new ArrayList<>();
        } else {
            ArrayList<String> emojis = this.textEmoji;
            emojis.getClass();
            if (emojis.size() >= 6) {
                return false;
            }
        }
        ArrayList<String> emojis = this.textEmoji;
        emojis.getClass();
        return emojis.add(emoji);
    }

    public final ArrayList getColors() {
        return this.arrColor;
    }

    /**
     * Null and empty both map to the shared immutable EmptyList; otherwise the field's own list is
     * returned, so changes through it alter this item.
     */
    public final List getTextEmojiOrEmpty() {
        ArrayList emojis = this.textEmoji;
        if (emojis == null || emojis.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ArrayList currentEmojis = this.textEmoji;
        currentEmojis.getClass();
        return currentEmojis;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BackgroundItem)) {
            return false;
        }
        BackgroundItem backgroundItem = (BackgroundItem) object;
        if (this.type != backgroundItem.type) {
            return false;
        }
        if (this.ori != backgroundItem.ori) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrColor, backgroundItem.arrColor)) {
            return false;
        }
        if (this.typeEmoji != backgroundItem.typeEmoji) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textEmoji, backgroundItem.textEmoji)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrImage, backgroundItem.arrImage)) {
            return false;
        }
        if (this.modeShader != backgroundItem.modeShader) {
            return false;
        }
        if (this.isShowObject != backgroundItem.isShowObject) {
            return false;
        }
        if (Float.compare(this.locX, backgroundItem.locX) != 0) {
            return false;
        }
        if (Float.compare(this.locY, backgroundItem.locY) != 0) {
            return false;
        }
        if (Float.compare(this.rotate, backgroundItem.rotate) != 0) {
            return false;
        }
        if (Float.compare(this.scale, backgroundItem.scale) != 0) {
            return false;
        }
        return this.countChange == backgroundItem.countChange;
    }

    public final ArrayList getImages() {
        return this.arrImage;
    }

    /**
     * With one color c the result is [c, c], with two or more colors it is a copy in list order,
     * and with none it is two copies of the default below.
     */
    public final int[] getColorArray() {
        ArrayList<Integer> colors = this.arrColor;
        if (colors != null && !colors.isEmpty()) {
            ArrayList<Integer> colorList = this.arrColor;
            colorList.getClass();
            if (colorList.size() == 1) {
                // A single color is repeated to give two entries
                Object[] pair = new Object[2];
                ArrayList<Integer> firstSource = this.arrColor;
                firstSource.getClass();
                pair[0] = firstSource.get(0);
                ArrayList<Integer> secondSource = this.arrColor;
                secondSource.getClass();
                pair[1] = secondSource.get(0);
                List list = ArraysKt.asList(pair);
                return CollectionsKt.toIntArray(list);
            }

            ArrayList allColors = this.arrColor;
            allColors.getClass();
            return CollectionsKt.toIntArray(allColors);
        }
        // The default matches the fallback used by getFirstColor.
        int[] defaults = new int[2];
        int index = 0;
        // count is reset to 2 on every pass, so the loop fills exactly indices 0 and 1.
        for (int count = 2; index < count; count = 2) {
            defaults[index] = -1778612;
            ++index;
        }
        return defaults;
    }

    public final float getLocX() {
        return this.locX;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 31 between
        // steps, with null lists adding 0, so items that are equal hash alike.
        int typeHash = Integer.hashCode(this.type) * 31;
        ArrayList<Integer> colors = this.arrColor;
        int colorHash = ErrorFactory.hashInt(this.typeEmoji, (ErrorFactory.hashInt(this.ori, typeHash, 31) + (colors == null ? 0 : colors.hashCode())) * 31, 31);
        ArrayList<String> emojis = this.textEmoji;
        int emojiHash = colorHash + (emojis == null ? 0 : emojis.hashCode());
        ArrayList<ItemPhoto> images = this.arrImage;
        int shaderHash = ErrorFactory.hashInt(this.modeShader, ((emojiHash * 31) + (images == null ? 0 : images.hashCode())) * 31, 31);
        return Integer.hashCode(this.countChange) + ErrorFactory.hashFloat(ErrorFactory.hashFloat(ErrorFactory.hashFloat(ErrorFactory.hashFloat((Boolean.hashCode(this.isShowObject) + shaderHash) * 31, this.locX, 31), this.locY, 31), this.rotate, 31), this.scale, 31);
    }

    public final float getLocY() {
        return this.locY;
    }

    public final int getModeShader() {
        return this.modeShader;
    }

    public final int getFirstColor() {
        ArrayList<Integer> colors = this.arrColor;
        // A null or empty list yields the same default as getColorArray.
        if (colors == null || colors.isEmpty()) {
            return -1778612;
        }

        ArrayList<Integer> colorList = this.arrColor;
        colorList.getClass();
        return ((Number) colorList.get(0)).intValue();
    }

    public final int getOri() {
        return this.ori;
    }

    /**
     * With no images this returns a new placeholder ItemPhoto that is not added to the list.
     */
    public final ItemPhoto getCurrentImage() {
        ArrayList<ItemPhoto> images = this.arrImage;
        if (images == null || images.isEmpty()) {
            return new ItemPhoto(0, null, 0.0f, 0.0f, 0.0f, 0.0f, 63, null);
        }
        int current = this.countChange;
        ArrayList<ItemPhoto> imageList = this.arrImage;
        imageList.getClass();
        // This getter also writes state: with 3 images and countChange 3, it resets countChange to
        // 0 and returns the first image.
        if (current >= imageList.size()) {
            this.countChange = 0;
        }
        ArrayList<ItemPhoto> currentImages = this.arrImage;
        currentImages.getClass();
        Object photo = currentImages.get(this.countChange);
        photo.getClass();
        return (ItemPhoto) photo;
    }

    public final float getScale() {
        return this.scale;
    }

    public final ArrayList getTextEmojis() {
        return this.textEmoji;
    }

    public final int getType() {
        return this.type;
    }

    public final int getTypeEmoji() {
        return this.typeEmoji;
    }

    /**
     * Cover-style fit: the larger ratio makes the image fill the screen, and the overflow is split
     * evenly into offsets. For a 1080x1920 screen and a 1000x1000 image, scale = max(1.08, 1.92) =
     * 1.92, locX = (1080 - 1920) / 2 = -420 and locY = 0; a zero image dimension makes its ratio
     * infinite.
     */
    public final void fitToScreen(int width, int height, int imageWidth, int imageHeight) {
        this.scale = Math.max((float) width / imageWidth, (float) height / imageHeight);
        this.locX = (width - (imageWidth * this.scale)) / 2.0f;
        this.locY = (height - (imageHeight * this.scale)) / 2.0f;
    }

    /**
     * True only for exactly one color, the case getColorArray duplicates.
     */
    public final boolean isSingleColor() {
        ArrayList<Integer> colors = this.arrColor;
        return colors != null && colors.size() == 1;
    }

    public final boolean isShowObject() {
        return this.isShowObject;
    }

    @Override
    public final String toString() {
        StringBuilder builder = ErrorFactory.startBuilder("BackgroundItem(type=", this.type, ", ori=", this.ori, ", arrColor=");
        builder.append(this.arrColor);
        builder.append(", typeEmoji=");
        builder.append(this.typeEmoji);
        builder.append(", textEmoji=");
        builder.append(this.textEmoji);
        builder.append(", arrImage=");
        builder.append(this.arrImage);
        builder.append(", modeShader=");
        builder.append(this.modeShader);
        builder.append(", isShowObject=");
        builder.append(this.isShowObject);
        builder.append(", locX=");
        ErrorFactory.append(builder, this.locX, ", locY=", this.locY, ", rotate=");
        ErrorFactory.append(builder, this.rotate, ", scale=", this.scale, ", countChange=");
        return ErrorFactory.append(builder, this.countChange, ")").toString();
    }

    /**
     * May step past arrImage's end; the next getCurrentImage resets it to 0.
     */
    public final void incrementCountChange() {
        this.countChange++;
    }

    public final void setLocX(final float locX) {
        this.locX = locX;
    }

    public final void setLocY(final float locY) {
        this.locY = locY;
    }

    public final void setModeShader(final int modeShader) {
        this.modeShader = modeShader;
    }

    public final void setOri(final int ori) {
        this.ori = ori;
    }

    public final void setScale(final float scale) {
        this.scale = scale;
    }

    /**
     * Stores the reference without resetting countChange, so if the new list is shorter,
     * getCurrentImage resets the index on its next read.
     */
    public final void setImages(final ArrayList<ItemPhoto> images) {
        this.arrImage = images;
    }
}
