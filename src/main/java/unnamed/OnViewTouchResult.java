package unnamed;

/**
 * Told by the theme editor's touch layer (ViewTouchEditLock) after two fingers moved or scaled
 * the background: TypedHolder kind 8 on EditThemeActivity.
 */
public interface OnViewTouchResult {
    void onViewTouched();
}
