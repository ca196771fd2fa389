/*
 * Places oak signs bearing a random dark-red threat near server players. A sign comes either from
 * a per-tick random roll whose odds rise with the player's paranoia tier, or on demand from the
 * /randomsign command. Both paths end in spawnCreepySign, which adds paranoia first and then
 * places a sign only when the chosen block is air. The random source and the message list are
 * static and shared by every player and both paths.
 */
package net.mcreator.somethingwatches;

import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class CreepySigns {

    /**
     * One entry, picked uniformly by index, is written to the first line of the sign's front.
     */
    private static final String[] MESSAGES = {
            "Death Is Near",
            "Run",
            "Die",
            "I See You",
            "I Am Watching You",
            "Look Behind You",
            "Run For Your Life"
    };

    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        // Only server players are handled, so paranoia changes and block placement happen on the
        // server side.
        if (event.getEntity() instanceof ServerPlayer player) {
            ParanoiaSystem.Tier tier = ParanoiaSystem.getTier(player);

            // Each roll is a 1-in-N chance per player tick. UNEASY fires about once in 12000 ticks
            // on average and CORRUPTED about once in 900, while CALM never fires. Comparing with 1
            // rather than 0 leaves the odds unchanged, since every value in the range is equally
            // likely.
            boolean shouldTrigger = switch (tier) {
                case CALM -> false;
                case UNEASY -> RANDOM.nextInt(12000) == 1;
                case PARANOID -> RANDOM.nextInt(6000) == 1;
                case BREAKING -> RANDOM.nextInt(2500) == 1;
                case CORRUPTED -> RANDOM.nextInt(900) == 1;
            };

            if (shouldTrigger) {
                spawnCreepySign(player);
            }
        }
    }

    @SubscribeEvent
    public static void onCommandRegister(RegisterCommandsEvent event) {
        // Requires permission level 2 to run.
        event.getDispatcher().register(
                Commands.literal("randomsign")
                        .requires(source -> source.hasPermission(2))
                        .executes(context -> {
                            ServerPlayer player;
                            try {
                                // Throws when the source is not a player, such as the server
                                // console. The catch also covers the spawn call, so an exception
                                // from it shows the same message.
                                player = context.getSource().getPlayerOrException();
                                spawnCreepySign(player);
                            } catch (Exception e) {
                                context.getSource().sendFailure(Component.literal("Must be a player!"));
                            }
                            // Returns 1 whether or not a sign was placed.
                            return 1;
                        })
        );
    }

    /**
     * Every sign adds 2 paranoia, whether it came from the tick roll or the command, even when its
     * spot is taken and no sign is placed.
     */
    private static void spawnCreepySign(ServerPlayer player) {
        ParanoiaSystem.addParanoia(player, 2);

        // Each offset runs from -10 to +9, since nextInt(20) gives 0 to 19. For a player at x =
        // 100.7 the cast gives 100, so x lands in 90 to 109.
        int x = (int) player.getX() + RANDOM.nextInt(20) - 10;
        int z = (int) player.getZ() + RANDOM.nextInt(20) - 10;
        // The sign uses the block height of the player's feet, with no search for a floor, and a
        // non-air block there makes the method return below.
        int y = (int) player.getY();
        BlockPos pos = new BlockPos(x, y, z);
        Level level = player.level();

        // A block already there, such as a chest or a build, is kept.
        if (!level.getBlockState(pos).isAir()) return;
        // Uses the default block state, so every sign has the same rotation rather than one turned
        // toward the player.
        level.setBlockAndUpdate(pos, Blocks.OAK_SIGN.defaultBlockState());

        // The block entity comes from the placement above; the pattern check also covers a missing
        // or different entity.
        if (level.getBlockEntity(pos) instanceof SignBlockEntity sign) {
            String message = MESSAGES[RANDOM.nextInt(MESSAGES.length)];

            // The result of setMessage is what setText stores, and true selects the front side.
            sign.setText(sign.getFrontText().setMessage(0,
                    Component.literal(message)
                            .withStyle(s -> s.withColor(ChatFormatting.DARK_RED)
                                    .withBold(true))
            ), true);
        }
    }

}
