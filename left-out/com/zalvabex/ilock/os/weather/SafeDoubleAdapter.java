package com.zalvabex.ilock.os.weather;

import com.google.gson.b;

import java.io.IOException;

import unnamed.JsonInput;
import unnamed.JsonOutput;
import unnamed.JsonReadException;
import unnamed.JsonTokenIndexes;
import unnamed.NumberChecker;
import unnamed.StringUtils2;

/**
 * Gson type adapter for doubles that never fails on bad input; b reads and c writes.
 */
public final class SafeDoubleAdapter extends b
{
    @Override
    public Object b(JsonInput reader)
        throws JsonReadException
    {
        // null, unparsable or non-finite values are read as 0.0
        double result = 0.0D;
        int token = reader.peekToken();
        // Dispatches on the peeked token kind: case 1 is a JSON null, case 2 a string, case 3 a
        // number, and anything else is skipped so the reader stays positioned after the value.
        switch(JsonTokenIndexes.cases[StringUtils2.toOrdinal(token)])
        {
        case 1:
            reader.readNull();
            break;

        case 2:
            {
                String s = reader.readString();
                Double parsed;
                try
                {
                    if(NumberChecker.isNumeric(s))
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

        case 3:
            {
                double d = reader.readDouble();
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
    public void c(JsonOutput writer, Object obj)
        throws IOException
    {
        Double double1 = (Double)obj;
        // A null Double is written as 0.0 rather than a JSON null, so reading it back gives 0.0
        // either way.
        writer.writeDouble(double1 != null ? double1.doubleValue() : 0.0D);
    }
}
