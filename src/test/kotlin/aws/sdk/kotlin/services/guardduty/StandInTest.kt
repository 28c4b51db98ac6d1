package aws.sdk.kotlin.services.guardduty

import guardduty.standin.StandInService
import org.junit.jupiter.api.AfterEach
import java.io.File

/** Starts a fresh stand-in service from the seed file on a free port for each test. */
abstract class StandInTest {
    protected val service = StandInService(File("stubs/service/seed.json")).start()
    protected val client = GuardDutyClient(service.endpoint)

    @AfterEach
    fun stopService() = service.stop()
}
