// Stand-in for Minecraft 1.21.1 (net.minecraft.server.PlayerManager / PlayerList, intermediary class_3324).
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();
    private final Set<GameProfile> ops = new HashSet<>();

    public List<class_3222> method_14571() { return players; }
    /**
     * Only an in-memory set; vanilla also stores an operator level and saves the list.
     */
    public void method_14582(GameProfile profile) { ops.add(profile); } // addToOperators
    public boolean method_14569(GameProfile profile) { return ops.contains(profile); } // isOperator
}
