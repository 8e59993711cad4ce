/*
 * Maps one asynchronous result to the next pending result, with kind choosing the rule. For kind
 * 0, a false boolean reports error 1003 and gives an immediate still-valid no-op, while true
 * requests a load. Every other kind sends a program update on to the sender.
 */
package unnamed;

public final class ResultMapper implements AsyncTransform {
    public final byte kind;
    public final ProgramController controller;

    public ResultMapper(ProgramController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final PendingResult map(Object obj) {
        PendingResult result;
        switch (this.kind) {
            case 0: {
                if (!((Boolean) obj).booleanValue()) {
                    this.controller.reporter.reportError(1003);
                    return Results.immediate(ProgramResult.RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID);
                }
                return this.controller.requestLoad(0);
            }
            default: {
                ProgramUpdate update = (ProgramUpdate) obj;
                ProgramSender sender = this.controller.sender;
                // Type 2 sends only the first part's data, and type 3 sends the second part's data
                // before the first's. Any other type is logged and gives null.
                if (update.getType() == 2) {
                    result = sender.handleSingle(update.getId(), update.getFirst().getData());
                } else if (update.getType() == 3) {
                    result = sender.handleDouble(update.getId(), update.getSecond().getData(), update.getFirst().getData());
                } else {
                    Logger.error("Unreachable");
                    result = null;
                }
                return result;
            }
        }
    }
}
