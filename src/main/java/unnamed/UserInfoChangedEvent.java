package unnamed;

/** Posted on EventBus when the signed-in user's nickname or avatar changes. */
public class UserInfoChangedEvent {
}
