/*
 * Settings screen that shows and edits weather units, clock format and animation duration.
 * onCreateView inflates fragment_setting and stores its twelve rows in binding. onViewCreated then
 * loads the weather settings through TypedHolder and reads the animation duration and 24-hour flag
 * from the app_setting preferences. It also gives each row a SettingClickListener and calls
 * refreshViews to show the current values. saveSettings writes the weather settings back as JSON
 * and refreshes the same rows. Both binding and itemSettingWeather must be set before refreshViews
 * or saveSettings runs, or a Kotlin UninitializedPropertyAccessException names the unset field.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.LayoutItemSetting;
import com.zalvabex.ilock.os.weather.ItemSettingWeather;
import com.zalvabex.ilock.os.weather.SafeDoubleAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherSettingsFragment extends androidx.fragment.app.Fragment {
    /**
     * Animation duration in milliseconds, read from timeChangeAnim with a default of 500 and shown
     * as text such as 500 ms; saveSettings does not write it.
     */
    public int animDuration;
    /**
     * Set only by onCreateView; until then it is null, and every method here that reads it throws.
     */
    public WeatherSettingsBinding binding;
    /**
     * Loaded in onViewCreated; saveSettings serialises it and refreshViews reads its five unit
     * values.
     */
    public ItemSettingWeather itemSettingWeather;
    /**
     * Starts true and is overwritten from timeFormat24h in onViewCreated; refreshViews shows it as
     * 24h or 12h.
     */
    public boolean use24Hour = true;

    /**
     * Persists the current weather settings and updates the screen. requireContext is called
     * first, so a detached fragment throws before anything is checked. The JSON is stored under
     * setting_weather, then the rows are refreshed, then ContextUtil.notifyChanged is called with
     * 200, in that order.
     */
    public final void saveSettings() {
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("app_setting", Context.MODE_PRIVATE);
        // Read once into a local, so the null check and the serialised object are the same
        // reference.
        ItemSettingWeather itemSettingWeather2 = this.itemSettingWeather;
        if (itemSettingWeather2 != null) {
            // The editor is opened only when there is something to save.
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // A fresh Gson builder is made on each save, with SafeDoubleAdapter registered for
            // both boxed Double and primitive double. Gson looks adapters up by exact type, so
            // each registration covers only its own kind of field.
            com.google.gson.GsonBuilder jsonBuilder = new com.google.gson.GsonBuilder();
            jsonBuilder.registerTypeAdapter(Double.class, new SafeDoubleAdapter());
            jsonBuilder.registerTypeAdapter(Double.TYPE, new SafeDoubleAdapter());
            edit.putString("setting_weather", jsonBuilder.create().toJson(itemSettingWeather2));
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so later reads of app_setting see the new JSON even before the write
            // finishes.
            edit.apply();
            // Rows are redrawn from the in-memory object, not from the stored JSON.
            refreshViews();
            ContextUtil.notifyChanged(requireContext(), 200);
            return;
        }
        // Reached when onViewCreated has not loaded the settings yet; the helper throws, and throw
        // null would raise a NullPointerException only if it returned.
        Intrinsics.throwUninitializedPropertyAccessException("itemSettingWeather");
        throw null;
    }

    /**
     * Writes each current value into its row's mode text. The temperature, pressure, rainfall,
     * visibility and wind units come from itemSettingWeather, then the animation duration and
     * clock format come from fields. binding and itemSettingWeather are re-read before every row,
     * and the first null one met throws with its field name. Rows already written keep their new
     * text. For example, with binding set but itemSettingWeather null, it throws before any row
     * changes.
     */
    public final void refreshViews() {
        WeatherSettingsBinding weatherSettingsBinding = this.binding;
        if (weatherSettingsBinding != null) {
            LayoutItemSetting layoutItemSetting = weatherSettingsBinding.lTemp;
            ItemSettingWeather itemSettingWeather3 = this.itemSettingWeather;
            if (itemSettingWeather3 != null) {
                layoutItemSetting.setTextMode(itemSettingWeather3.getTemperatureUnit());
                WeatherSettingsBinding weatherSettingsBinding2 = this.binding;
                if (weatherSettingsBinding2 != null) {
                    LayoutItemSetting layoutItemSetting2 = weatherSettingsBinding2.lPressure;
                    ItemSettingWeather itemSettingWeather4 = this.itemSettingWeather;
                    if (itemSettingWeather4 != null) {
                        layoutItemSetting2.setTextMode(itemSettingWeather4.getPressureUnit());
                        WeatherSettingsBinding weatherSettingsBinding3 = this.binding;
                        if (weatherSettingsBinding3 != null) {
                            LayoutItemSetting layoutItemSetting3 = weatherSettingsBinding3.lRainfall;
                            ItemSettingWeather itemSettingWeather5 = this.itemSettingWeather;
                            if (itemSettingWeather5 != null) {
                                layoutItemSetting3.setTextMode(itemSettingWeather5.getRainUnit());
                                WeatherSettingsBinding weatherSettingsBinding4 = this.binding;
                                if (weatherSettingsBinding4 != null) {
                                    LayoutItemSetting layoutItemSetting4 = weatherSettingsBinding4.lVisibility;
                                    ItemSettingWeather itemSettingWeather6 = this.itemSettingWeather;
                                    if (itemSettingWeather6 != null) {
                                        layoutItemSetting4.setTextMode(itemSettingWeather6.getVisibilityUnit());
                                        WeatherSettingsBinding weatherSettingsBinding5 = this.binding;
                                        if (weatherSettingsBinding5 != null) {
                                            LayoutItemSetting layoutItemSetting5 = weatherSettingsBinding5.lWind;
                                            ItemSettingWeather itemSettingWeather7 = this.itemSettingWeather;
                                            if (itemSettingWeather7 != null) {
                                                layoutItemSetting5.setTextMode(itemSettingWeather7.getWindUnit());
                                                WeatherSettingsBinding weatherSettingsBinding6 = this.binding;
                                                if (weatherSettingsBinding6 != null) {
                                                    LayoutItemSetting layoutItemSetting6 = weatherSettingsBinding6.lAnim;
                                                    // An animDuration of 500 gives the text 500 ms.
                                                    StringBuilder sb = new StringBuilder();
                                                    sb.append(this.animDuration);
                                                    sb.append(" ms");
                                                    layoutItemSetting6.setTextMode(sb.toString());
                                                    WeatherSettingsBinding weatherSettingsBinding7 = this.binding;
                                                    if (weatherSettingsBinding7 != null) {
                                                        // use24Hour true shows 24h and false shows 12h; this
                                                        // is the last row, after which the method returns
                                                        // normally.
                                                        weatherSettingsBinding7.lTime.setTextMode(this.use24Hour ? "24h" : "12h");
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("itemSettingWeather");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("itemSettingWeather");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("itemSettingWeather");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("itemSettingWeather");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("itemSettingWeather");
            throw null;
        }
        // binding was null at the start, so no row was touched.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_setting, viewGroup, false);
        // i always holds the ID being looked up, so the error below names the first row that was
        // not found.
        int i = R.id.l_anim;
        LayoutItemSetting layoutItemSetting = (LayoutItemSetting) ViewBindings.findChildViewById(inflate, R.id.l_anim);
        if (layoutItemSetting != null) {
            i = R.id.l_facebook;
            LayoutItemSetting layoutItemSetting2 = (LayoutItemSetting) ViewBindings.findChildViewById(inflate, R.id.l_facebook);
            if (layoutItemSetting2 != null) {
                i = R.id.l_language;
                LayoutItemSetting layoutItemSetting3 = (LayoutItemSetting) ViewBindings.findChildViewById(inflate, R.id.l_language);
                if (layoutItemSetting3 != null) {
                    i = R.id.l_more_app;
                    LayoutItemSetting layoutItemSetting4 = (LayoutItemSetting) ViewBindings.findChildViewById(inflate, R.id.l_more_app);
                    if (layoutItemSetting4 != null) {
                        i = R.id.l_policy;
                        LayoutItemSetting layoutItemSetting5 = (LayoutItemSetting) ViewBindings.findChildViewById(inflate, R.id.l_policy);
                        if (layoutItemSetting5 != null) {
                            i = R.id.l_pressure;
                            LayoutItemSetting layoutItemSetting6 = (LayoutItemSetting) ViewBindings.findChildViewById(inflate, R.id.l_pressure);
                            if (layoutItemSetting6 != null) {
                                i = R.id.l_rainfall;
                                LayoutItemSetting layoutItemSetting7 = (LayoutItemSetting) ViewBindings.findChildViewById(inflate, R.id.l_rainfall);
                                if (layoutItemSetting7 != null) {
                                    i = R.id.l_rate;
                                    LayoutItemSetting layoutItemSetting8 = (LayoutItemSetting) ViewBindings.findChildViewById(inflate, R.id.l_rate);
                                    if (layoutItemSetting8 != null) {
                                        i = R.id.l_temp;
                                        LayoutItemSetting layoutItemSetting9 = (LayoutItemSetting) ViewBindings.findChildViewById(inflate, R.id.l_temp);
                                        if (layoutItemSetting9 != null) {
                                            i = R.id.l_time;
                                            LayoutItemSetting layoutItemSetting10 = (LayoutItemSetting) ViewBindings.findChildViewById(inflate, R.id.l_time);
                                            if (layoutItemSetting10 != null) {
                                                i = R.id.l_visibility;
                                                LayoutItemSetting layoutItemSetting11 = (LayoutItemSetting) ViewBindings.findChildViewById(inflate, R.id.l_visibility);
                                                if (layoutItemSetting11 != null) {
                                                    i = R.id.l_wind;
                                                    LayoutItemSetting layoutItemSetting12 = (LayoutItemSetting) ViewBindings.findChildViewById(inflate, R.id.l_wind);
                                                    if (layoutItemSetting12 != null) {
                                                        // The layout root must be a NestedScrollView; any
                                                        // other root type makes this cast throw
                                                        // ClassCastException.
                                                        NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                                        // The root and all twelve rows go into the binding
                                                        // in the order they were looked up.
                                                        WeatherSettingsBinding weatherSettingsBinding = new WeatherSettingsBinding(nestedScrollView, layoutItemSetting, layoutItemSetting2, layoutItemSetting3, layoutItemSetting4, layoutItemSetting5, layoutItemSetting6, layoutItemSetting7, layoutItemSetting8, layoutItemSetting9, layoutItemSetting10, layoutItemSetting11, layoutItemSetting12);
                                                        // binding is assigned only after every lookup
                                                        // succeeded, so it is never left partly filled.
                                                        this.binding = weatherSettingsBinding;
                                                        return nestedScrollView;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. The message ends with the resource name of i, for
        // example the full name of l_wind if only that row was not found. return null follows in
        // case the helper returns.
        AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context requireContext = requireContext();
        // Loads the weather settings through a TypedHolder built on the context with byte 13.
        this.itemSettingWeather = new TypedHolder(requireContext, (byte) 13).loadWeatherSetting();
        // Both reads use the same app_setting preferences file that saveSettings writes.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("app_setting", Context.MODE_PRIVATE);
        // 500 is used when timeChangeAnim has never been stored.
        this.animDuration = sharedPreferences.getInt("timeChangeAnim", 500);
        // Falls back to the 24-hour format when timeFormat24h is absent.
        this.use24Hour = requireContext().getSharedPreferences("app_setting", Context.MODE_PRIVATE).getBoolean("timeFormat24h", true);
        WeatherSettingsBinding weatherSettingsBinding = this.binding;
        if (weatherSettingsBinding != null) {
            // Each of the twelve rows gets its own SettingClickListener holding this fragment and
            // a distinct byte. Bytes 0 to 11 are each used once: 0 here, 5 for lPolicy and 1 for
            // lWind, for example.
            weatherSettingsBinding.lFacebook.setOnClickListener(new SettingClickListener(this, (byte) 0));
            WeatherSettingsBinding weatherSettingsBinding3 = this.binding;
            if (weatherSettingsBinding3 != null) {
                weatherSettingsBinding3.lPolicy.setOnClickListener(new SettingClickListener(this, (byte) 5));
                WeatherSettingsBinding weatherSettingsBinding4 = this.binding;
                if (weatherSettingsBinding4 != null) {
                    weatherSettingsBinding4.lMoreApp.setOnClickListener(new SettingClickListener(this, (byte) 6));
                    WeatherSettingsBinding weatherSettingsBinding5 = this.binding;
                    if (weatherSettingsBinding5 != null) {
                        weatherSettingsBinding5.lRate.setOnClickListener(new SettingClickListener(this, (byte) 7));
                        WeatherSettingsBinding weatherSettingsBinding6 = this.binding;
                        if (weatherSettingsBinding6 != null) {
                            weatherSettingsBinding6.lTemp.setOnClickListener(new SettingClickListener(this, (byte) 8));
                            WeatherSettingsBinding weatherSettingsBinding7 = this.binding;
                            if (weatherSettingsBinding7 != null) {
                                weatherSettingsBinding7.lPressure.setOnClickListener(new SettingClickListener(this, (byte) 9));
                                WeatherSettingsBinding weatherSettingsBinding8 = this.binding;
                                if (weatherSettingsBinding8 != null) {
                                    weatherSettingsBinding8.lRainfall.setOnClickListener(new SettingClickListener(this, (byte) 10));
                                    WeatherSettingsBinding weatherSettingsBinding9 = this.binding;
                                    if (weatherSettingsBinding9 != null) {
                                        weatherSettingsBinding9.lVisibility.setOnClickListener(new SettingClickListener(this, (byte) 11));
                                        WeatherSettingsBinding weatherSettingsBinding10 = this.binding;
                                        if (weatherSettingsBinding10 != null) {
                                            weatherSettingsBinding10.lWind.setOnClickListener(new SettingClickListener(this, (byte) 1));
                                            WeatherSettingsBinding weatherSettingsBinding11 = this.binding;
                                            if (weatherSettingsBinding11 != null) {
                                                weatherSettingsBinding11.lTime.setOnClickListener(new SettingClickListener(this, (byte) 2));
                                                WeatherSettingsBinding weatherSettingsBinding12 = this.binding;
                                                if (weatherSettingsBinding12 != null) {
                                                    weatherSettingsBinding12.lAnim.setOnClickListener(new SettingClickListener(this, (byte) 3));
                                                    WeatherSettingsBinding weatherSettingsBinding13 = this.binding;
                                                    if (weatherSettingsBinding13 != null) {
                                                        // lLanguage, with byte 4, is the last row to get a
                                                        // listener.
                                                        weatherSettingsBinding13.lLanguage.setOnClickListener(new SettingClickListener(this, (byte) 4));
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // binding is null here only if onCreateView did not complete; no listener has been
            // attached at that point.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Runs only after every listener is attached and both fields are loaded; it throws on
        // itemSettingWeather only if loadWeatherSetting returned null.
        refreshViews();
    }
}
