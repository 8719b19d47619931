// Stand-in for the host framework: runs one service operation of the plug-in the way the host does.
package stubs.host;

import com.lannonix.c2o.bean.C2OField;
import com.lannonix.c2o.bean.SvcOpDescriptor;
import com.lannonix.c2o.reporting.C2OReportingSvcOpFields;
import com.lannonix.c2o.service.serviceoperation.RunnableServiceOperation;
import com.lannonix.c2o.service.serviceoperation.ServiceFactory;
import com.lannonix.c2o.service.serviceoperation.ServiceGroupXmlImpl;
import com.lannonix.c2o.service.serviceoperation.ServiceRequest;
import com.lannonix.c2o.service.serviceoperation.ServiceResponse;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * Runs one operation of the plug-in's group: builds the group, takes the operation's descriptor,
 * creates its runner, hands it the request and runs it.
 * 
 * <pre>
 * java stubs.host.RunOperation OPERATION_NAME [--validate-only] [name=value ...]
 * </pre>
 * 
 * prints the response, then the statements the group gives to record the run.
 */
public class RunOperation {

	/**
	 * The plug-in's group, loaded by name as the host loads a plug-in.
	 */
	public static final String GROUP_CLASS = "com.lannonix.c2o.service.serviceoperation.autosysserviceoperation.AutosysSvcGroup";

	private static final AtomicLong runIds = new AtomicLong();

	/**
	 * Runs the operation on the request and returns it once it has sent its response, which
	 * getSvcResponse() gives.
	 * 
	 * @param params the request's parameter values by name; they take precedence over the
	 *            group's configuration
	 */
	public static RunnableServiceOperation run(String operation, Map<String, String> params, boolean validateOnly)
			throws Exception {
		ServiceGroupXmlImpl group = (ServiceGroupXmlImpl) Class.forName(GROUP_CLASS).getDeclaredConstructor().newInstance();
		SvcOpDescriptor descriptor = group.getServiceOperation(operation).getSvcOpDescriptor();
		if (descriptor == null) {
			throw new IllegalArgumentException(group.getGroupName() + " has no operation " + operation);
		}
		RunnableServiceOperation runner = (RunnableServiceOperation) Class.forName(descriptor.getClassName())
				.getDeclaredConstructor().newInstance();
		final ServiceResponse[] sent = new ServiceResponse[1];
		runner.setServiceRequest(group.getGroupName(), descriptor, group.getConfigurationHandler(),
				new ServiceRequest(params, validateOnly, 0), new RunnableServiceOperation.ResponseHandler() {
					public void handle(ServiceResponse response) {
						sent[0] = response;
					}
				});
		runner.run();
		if (sent[0] == null) {
			throw new IllegalStateException(operation + " sent no response");
		}
		return runner;
	}

	/**
	 * @return the reporting fields of a run that has sent its response, under a new run id
	 */
	public static C2OReportingSvcOpFields reportingFields(RunnableServiceOperation run) {
		ServiceResponse response = run.getSvcResponse();
		return new C2OReportingSvcOpFields(runIds.incrementAndGet(), run.getGroupName(), run.getOperationName(),
				response.getResult(), response.getReason(), response.getResponseCode());
	}

	public static void main(String[] args) throws Exception {
		String operation = null;
		boolean validateOnly = false;
		Map<String, String> params = new LinkedHashMap<String, String>();
		for (String arg : args) {
			int eq = arg.indexOf('=');
			if (arg.equals("--validate-only")) {
				validateOnly = true;
			} else if (eq > 0) {
				params.put(arg.substring(0, eq), arg.substring(eq + 1));
			} else if (operation == null) {
				operation = arg;
			} else {
				throw new IllegalArgumentException("Not name=value: " + arg);
			}
		}
		if (operation == null) {
			System.err.println("usage: RunOperation OPERATION_NAME [--validate-only] [name=value ...]");
			System.exit(2);
		}

		// the plug-in's warnings and errors go to stderr
		BasicConfigurator.configure(new ConsoleAppender(new PatternLayout("%p %c{1} - %m%n"), ConsoleAppender.SYSTEM_ERR));
		Logger.getRootLogger().setLevel(Level.WARN);

		RunnableServiceOperation run = run(operation, params, validateOnly);
		ServiceResponse response = run.getSvcResponse();
		System.out.println("result: " + response.getResult());
		System.out.println("reason: " + response.getReason());
		System.out.println("response code: " + response.getResponseCode());
		System.out.println("response fields:");
		for (C2OField field : response.getResponseFields()) {
			System.out.println("  " + field.getName() + " = " + field.getC2OValue());
		}

		C2OReportingSvcOpFields fields = reportingFields(run);
		Map<Integer, String> statements = new TreeMap<Integer, String>(
				ServiceFactory.getServiceGroupByOperation(operation).getListOfSQLStatements(run, fields));
		System.out.println("SQL statements:");
		for (Map.Entry<Integer, String> statement : statements.entrySet()) {
			System.out.println("  " + statement.getKey() + ": " + statement.getValue() + "  values "
					+ Arrays.toString(fields.getStatementValues().get(statement.getKey())));
		}
	}
}
