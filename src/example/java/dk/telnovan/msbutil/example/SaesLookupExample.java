/*
 * Builds one SaesFacade for the endpoint in the first argument, with StsStub issuing the DGWS
 * headers. It then looks up each further argument as a CPR and prints the person's names and
 * authorizations, or the failure. Each lookup gets its own random flow id and a message id
 * numbered by its argument position. A failed lookup is printed and the loop goes on, and the
 * facade's isAlive state is printed last.
 */
package dk.telnovan.msbutil.example;

import dk.medcom.dgws._2006._04.dgws_1_0.DGWSFault;
import dk.sdsd.nsp.slalog.api.SLALogConfig;
import dk.telnovan.msbutil.common.SLALogInput;
import dk.telnovan.msbutil.exception.ValidationException;
import dk.telnovan.msbutil.saes.SaesFacade;
import dk.telnovan.msbutil.saes.dto.Authorization;
import dk.telnovan.msbutil.saes.dto.AuthorizationInput;
import dk.telnovan.msbutil.saes.dto.AuthorizationOutput;
import dk.telnovan.msbutil.saes.impl.SaesFacadeBuilder;
import dk.telnovan.msbutil.stubs.StsStub;

import java.util.UUID;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Looks up each CPR through a SaesFacade, with the STS stand-in, and prints the results.
 * Arguments: the SAES Authorization endpoint URL, then the CPRs.
 */
public class SaesLookupExample {

    public static void main(String[] args) {
        // Log4j gets a console appender at level INFO, so the SLA log lines, which are written at
        // info level, show next to the printed results.
        BasicConfigurator.configure();
        Logger.getRootLogger().setLevel(Level.INFO);
        SaesFacade saesFacade = new SaesFacadeBuilder(new SLALogConfig("saes-client-example"), 3, 5000, 10000, args[0])
                .withDgwsHeaderFactory(new StsStub())
                .build();
        // Starts at 1 because args[0] is the endpoint; with only the endpoint given, no lookup is
        // made and only the isAlive line is printed.
        for (int i = 1; i < args.length; i++) {
            AuthorizationInput input = new AuthorizationInput();
            input.setCpr(args[i]);
            input.setFlowId(UUID.randomUUID().toString());
            input.setSlaLogInput(new SLALogInput("example-" + i));
            try {
                AuthorizationOutput output = saesFacade.callAuthorization(input);
                System.out.println("CPR " + output.getCpr() + ": " + output.getFirstName() + " " + output.getLastName()
                        + ", " + output.getAuthorizations().size() + " authorization(s)");
                for (Authorization authorization : output.getAuthorizations()) {
                    System.out.println("  " + authorization.getAuthorizationCode() + " " + authorization.getEducationCode()
                            + " " + authorization.getEducationName());
                }
            } catch (DGWSFault e) {
                System.out.println("CPR '" + args[i] + "': DGWSFault " + e.getMessage() + ": " + e.getFaultInfo());
            } catch (ValidationException e) {
                System.out.println("CPR '" + args[i] + "': ValidationException " + e.getMessage());
            }
        }
        System.out.println("isAlive: " + saesFacade.isAlive());
    }
}
