/*
 * Holds the user's weather display settings and turns raw readings into display strings and unit
 * labels. Each setting is a boolean or a small int code, and Gson fills each one from the JSON key
 * on its field. The format, convert and unit methods read these fields on every call and cache
 * nothing. A setter's change therefore shows up in the very next label or converted value.
 * Temperatures come in as Celsius and wind speeds as km/h. The temperature and wind unit getters
 * branch on the same codes as the matching converters, so a label and its number agree.
 */
package com.zalvabex.ilock.os.weather;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorFactory;
import com.google.gson.annotations.SerializedName;
import kotlin.math.MathKt;

public final class ItemSettingWeather
{
    /**
     * When true, temperatures are shown as given; when false, they are converted to Fahrenheit and
     * labelled °F.
     */
    @SerializedName("isC")
    private boolean isC;
    @SerializedName("pressure")
    private int pressure;
    @SerializedName("rain")
    private int rain;
    @SerializedName("visibility")
    private int visibility;
    @SerializedName("wind")
    private int wind;
    public ItemSettingWeather(boolean isC, int pressure, int rain, int visibility, int wind)
    {
        this.isC = isC;
        this.pressure = pressure;
        this.rain = rain;
        this.visibility = visibility;
        this.wind = wind;
    }
    /**
     * Each set bit of mask replaces one argument with its default. Bit 1 sets isC to true, and
     * bits 2, 4, 8 and 0x10 set pressure, rain, visibility and wind to 0. marker is never read and
     * only gives this overload its own signature.
     */
    public ItemSettingWeather(boolean isC, int pressure, int rain, int visibility, int wind, int mask, DefaultConstructorMarker marker)
    {
        this((mask & 1) != 0 ? true : isC,
                (mask & 2) != 0 ? 0 : pressure,
                (mask & 4) != 0 ? 0 : rain,
                (mask & 8) != 0 ? 0 : visibility,
                (mask & 0x10) != 0 ? 0 : wind);
    }
    public boolean equals(Object obj)
    {
        ItemSettingWeather itemsettingweather;
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof ItemSettingWeather))
        {
            return false;
        }
        itemsettingweather = (ItemSettingWeather)obj;
        if(isC != itemsettingweather.isC)
        {
            return false;
        }
        if(pressure != itemsettingweather.pressure)
        {
            return false;
        }
        if(rain != itemsettingweather.rain)
        {
            return false;
        }
        if(visibility != itemsettingweather.visibility)
        {
            return false;
        }
        if(wind != itemsettingweather.wind)
        {
            return false;
        }
        return true;
    }
    /**
     * In Celsius mode the value passes through; otherwise it becomes d × 1.8 + 32. Either way the
     * int cast truncates toward zero, so 21.7 in Celsius mode gives 21, -3.7 gives -3, and 25.5 in
     * Fahrenheit mode gives 77, before ErrorFactory.concat joins it with the degree sign.
     */
    public final String formatTemperature(double d)
    {
        int value;
        if(isC)
        {
            value = (int)d;
        } else
        {
            value = (int)(d * 1.8F + 32D);
        }
        return ErrorFactory.concat(value, "°");
    }
    /**
     * Returns the bare number with no degree sign, rounded to the nearest int by roundToInt, so
     * 21.5 in Celsius mode gives "22".
     */
    public final String formatTemperatureValue(double d)
    {
        if(isC)
        {
            return String.valueOf(MathKt.roundToInt(d));
        } else
        {
            // Unlike formatTemperature, this path rounds instead of truncating,
            // so the two methods can disagree by one degree for the same input.
            return String.valueOf(MathKt.roundToInt(d * 1.8F + 32D));
        }
    }
    public final int getPressure()
    {
        return pressure;
    }
    /**
     * Code 0 maps to hPa, 1 to mmHg and 2 to inHg. Every other value, negatives included, falls
     * through to mbar.
     */
    public final String getPressureUnit()
    {
        String s;
        if(pressure == 0)
        {
            s = "hPa";
        } else
        if(pressure == 1)
        {
            s = "mmHg";
        } else
        if(pressure == 2)
        {
            s = "inHg";
        } else
        {
            s = "mbar";
        }
        return s;
    }
    public final int getRain()
    {
        return rain;
    }
    /**
     * Only rain code 0 gives "mm"; any other code gives the inch mark. The byte in between only
     * carries the first branch's choice into the second.
     */
    public final String getRainUnit()
    {
        String s;
        byte byte0;
        if(rain == 0)
        {
            byte0 = 109;
        } else
        {
            byte0 = 34; // '"'
        }
        if(byte0 == 109)
        {
            s = "mm";
        } else
        {
            s = "\"";
        }
        return s;
    }
    public final String getTemperatureUnit()
    {
        String s;
        if(isC)
        {
            s = "\u00B0C";
        } else
        {
            s = "\u00B0F";
        }
        return s;
    }
    public final int getVisibility()
    {
        return visibility;
    }
    /**
     * Only visibility code 0 gives "km"; any other code gives "mi", chosen through the same
     * two-step byte switch as getRainUnit.
     */
    public final String getVisibilityUnit()
    {
        String s;
        byte byte0;
        if(visibility == 0)
        {
            byte0 = 107;
        } else
        {
            byte0 = 109;
        }
        if(byte0 == 107)
        {
            s = "km";
        } else
        {
            s = "mi";
        }
        return s;
    }
    public final int getWind()
    {
        return wind;
    }
    // converts a speed given in km/h to the selected wind unit
    public final int convertWindSpeed(double d)
    {
        // Code 0 keeps km/h, code 1 divides by 3.6 for m/s, and any other code multiplies by
        // 0.621371 for mph. The int cast then truncates, so 50 km/h becomes 13 under code 1 and 31
        // under code 2.
        if(wind != 0)
        {
            if(wind != 1)
            {
                d *= 0.621371;
            } else
            {
                d /= 3.6;
            }
        }
        return (int)d;
    }
    /**
     * Splits on 0, 1 and everything else exactly as convertWindSpeed does, so the label always
     * names the unit of the converted number.
     */
    public final String getWindUnit()
    {
        String s;
        if(wind == 0)
        {
            s = "km/h";
        } else
        if(wind == 1)
        {
            s = "m/s";
        } else
        {
            s = "mph";
        }
        return s;
    }
    /**
     * Folds the fields in the same order that equals compares them, starting from isC's hash times
     * 31 and adding wind's hash last. Objects equal under equals therefore hash alike.
     */
    public int hashCode()
    {
        int result = ErrorFactory.hashInt(pressure, Boolean.hashCode(isC) * 31, 31);
        result = ErrorFactory.hashInt(rain, result, 31);
        result = ErrorFactory.hashInt(visibility, result, 31);
        return Integer.hashCode(wind) + result;
    }
    public final boolean isC()
    {
        return isC;
    }
    public final void setC(boolean isC)
    {
        this.isC = isC;
    }
    public final void setPressure(int pressure)
    {
        this.pressure = pressure;
    }
    public final void setRain(int rain)
    {
        this.rain = rain;
    }
    public final void setVisibility(int visibility)
    {
        this.visibility = visibility;
    }
    public final void setWind(int wind)
    {
        this.wind = wind;
    }
    public String toString()
    {
        StringBuilder builder = new StringBuilder("ItemSettingWeather(isC=");
        builder.append(isC);
        builder.append(", pressure=");
        builder.append(pressure);
        builder.append(", rain=");
        ErrorFactory.append(builder, rain, ", visibility=", visibility, ", wind=");
        return ErrorFactory.append(builder, wind, ")").toString();
    }
    /**
     * Passes mask 31, so all five default bits are set. The false argument is overridden and isC
     * starts true, while pressure, rain, visibility and wind all start at code 0: hPa, mm, km and
     * km/h.
     */
    public ItemSettingWeather()
    {
        this(false, 0, 0, 0, 0, 31, null);
    }
}
