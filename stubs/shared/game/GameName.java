package shared.game;

/**
 * Stand-in for the shared game library's name of a game, which no registry here serves.
 */
public final class GameName {
    public final String name;

    public GameName(String name) {
        this.name = name;
    }
}
