/*
 * Builds one of three client objects from an options argument, chosen by the kind byte fixed at
 * construction. Kind 0 makes a ModelClient around a ModelRunner, kind 1 makes a LoggerClient after
 * setting up TransportHub, and any other value makes a PipelineClient around a PipelineRunner.
 * Each branch reads the application context and the ExecutorProvider from the ComponentContext
 * singleton and passes them to the client it returns.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ComponentFactory extends ListenerSet {
    public final byte kind;

    public ComponentFactory(byte b) {
        super();
        this.kind = b;
    }

    @Override
    public final Object create(Object obj) {
        switch (kind) {
            case 0: {
                ModelOptions options = (ModelOptions) obj;
                Object state = ModelClient.STATE;
                ComponentContext components = ComponentContext.getInstance();
                Context context = ComponentContext.getInstance().getApplicationContext();
                ModelRunner runner = new ModelRunner(context, options);
                Context appContext = components.getApplicationContext();
                ExecutorProvider executors = (ExecutorProvider) components.get(ExecutorProvider.class);
                return new ModelClient(appContext, executors, runner);
            }
            case 1: {
                LoggerOptions options = (LoggerOptions) obj;
                Object state = LoggerClient.STATE;
                ComponentContext components = ComponentContext.getInstance();
                Context context = ComponentContext.getInstance().getApplicationContext();
                ArrayList list = new ArrayList<>();
                SharedFunctions transformer = new SharedFunctions((byte) 27);
                Destination destination = Destination.DEFAULT;
                // TransportHub is initialized with the context before getInstance is called on it,
                // and a factory for the default destination is then requested.
                TransportHub.initialize(context);
                TransportHub.getInstance().newFactory(destination);
                Destination.SUPPORTED_ENCODINGS.contains(new EncodingName("json"));
                list.add(transformer);
                Context appContext = components.getApplicationContext();
                ExecutorProvider executors = (ExecutorProvider) components.get(ExecutorProvider.class);
                return new LoggerClient(appContext, executors);
            }
            // Every kind other than 0 and 1, negative bytes included, reaches this branch.
            default: {
                PipelineOptions options = (PipelineOptions) obj;
                Object state = PipelineClient.STATE;
                ComponentContext components = ComponentContext.getInstance();
                Context context = ComponentContext.getInstance().getApplicationContext();
                PipelineRunner runner = new PipelineRunner(context, options, (byte) 0);
                Context appContext = components.getApplicationContext();
                ExecutorProvider executors = (ExecutorProvider) components.get(ExecutorProvider.class);
                return new PipelineClient(appContext, executors, runner);
            }
        }
    }
}
