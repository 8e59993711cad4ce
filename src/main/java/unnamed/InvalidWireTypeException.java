/*
 * StreamException with one fixed message and no constructor arguments.
 */
package unnamed;

public final class InvalidWireTypeException extends StreamException
{
	public InvalidWireTypeException()
	{
		super("Protocol message tag had invalid wire type.");
	}
}
