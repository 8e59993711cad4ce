/*
 * Forwards a LogEvent to LogPublisher under a logger name picked in order: the LOGGER_NAME
 * metadata value, then this backend's loggerName, then the log site's class name. Events go out at
 * Level.ALL with the default tags and scope.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class JulLoggerBackend extends gs5 {

	public final Set tags = LogPublisher.DEFAULT_TAGS;
	public final LogScope scope = LogPublisher.DEFAULT_SCOPE;

	public JulLoggerBackend(String name) {
		super(name);
	}

	@Override
	public final void setPoolListener(LogEvent data) {
		var override = (String) data.metadata().get(MetadataKeys.LOGGER_NAME);
		String name = null;
		if (override != null) {
			name = override;
		}
		if (name == null) {
			name = (String) this.loggerName;
		}
		if (name == null) {
			var site = data.logSite;
			if (site == null) {
				AcknowledgeParams.illegalState("cannot request log site information prior to postProcess()");
				return;
			}
			name = site.getClassName();
			// cut a '$' suffix that follows the last '.'
			int dollar = name.indexOf(36, name.lastIndexOf(46));
			// Example: "a.b.Outer$Inner" becomes "a.b.Outer", while a '$' before the last '.' is
			// kept.
			if (dollar >= 0) {
				String outer = name.substring(0, dollar);
				name = outer;
			}
		}
		Level levelCorresponding = Level.ALL;
		LoggerName loggerKey = LoggerName.of((String) name);
		LogPublisher.publish(data, loggerKey, levelCorresponding, this.tags, this.scope);
	}
}
