package com.zalvabex.ilock.os.weather;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.text.StringsKt;

/**
 * Gson type adapter for doubles that never fails on bad input.
 */
public final class SafeDoubleAdapter extends TypeAdapter
{
    @Override
    public Object read(JsonReader reader)
        throws IOException
    {
        // null, unparsable or non-finite values are read as 0.0
        double result = 0.0D;
        JsonToken token = reader.peek();
        // Dispatches on the peeked token kind: a JSON null, a string or a number; anything else is
        // skipped so the reader stays positioned after the value.
        switch(token)
        {
        case NULL:
            reader.nextNull();
            break;

        case STRING:
            {
                String s = reader.nextString();
                Double parsed;
                try
                {
                    if(StringsKt.toDoubleOrNull(s) != null)
                    {
                        parsed = Double.parseDouble(s);
                    } else
                    {
                        parsed = null;
                    }
                }
                catch(NumberFormatException e)
                {
                    parsed = null;
                }
                // The abs check rejects NaN and both infinities, since those never compare as at
                // most MAX_VALUE, leaving the result at 0.0.
                if(parsed != null && Math.abs(parsed.doubleValue()) <= Double.MAX_VALUE)
                {
                    result = parsed.doubleValue();
                }
                break;
            }

        case NUMBER:
            {
                double d = reader.nextDouble();
                if(Math.abs(d) <= Double.MAX_VALUE)
                {
                    result = d;
                }
                break;
            }

        default:
            reader.skipValue();
            break;
        }
        return result;
    }
    @Override
    public void write(JsonWriter writer, Object obj)
        throws IOException
    {
        Double double1 = (Double)obj;
        // A null Double is written as 0.0 rather than a JSON null, so reading it back gives 0.0
        // either way.
        writer.value(double1 != null ? double1.doubleValue() : 0.0D);
    }
}
