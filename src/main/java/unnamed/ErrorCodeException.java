/*
 * Checked exception carrying a short error code with either a cause or a message. The int is cast,
 * so 40000 becomes -25536.
 */
package unnamed;

public final class ErrorCodeException extends Exception
{
	public final short errorCode;

	public ErrorCodeException(int i, Exception e)
	{
		super(e);
		errorCode = (short)i;
	}

	public ErrorCodeException(int i, String msg)
	{
		super(msg);
		errorCode = (short)i;
	}
}
