/*
 * A builder that offers transport controls. Each action first calls copyOnWrite and then forwards
 * to the same-named method on the current ControlMessage instance.
 */
package unnamed;

public final class ControlPresenter extends MessageBuilder {

    public final void play() {
        // copyOnWrite comes first in every action, so the cast and call act on whatever instance
        // it leaves in place.
        copyOnWrite();
        ((ControlMessage) this.instance).play();
    }

    public final void pause() {
        copyOnWrite();
        ((ControlMessage) this.instance).pause();
    }

    public final void stop() {
        copyOnWrite();
        ((ControlMessage) this.instance).stop();
    }

    public final void skipNext() {
        copyOnWrite();
        ((ControlMessage) this.instance).skipNext();
    }

    public ControlPresenter(GeneratedMessage2 generatedMessageLite) {
        super(generatedMessageLite);
    }
}
